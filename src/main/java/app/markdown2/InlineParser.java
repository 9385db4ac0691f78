package app.markdown2;

import app.parsing.ParserState;
import app.purchases3.PurchasesBridge;

/**
 * Parser for inline content at the current scanner position.
 */
public interface InlineParser {
    /**
     * Implementations may return null when nothing matches, as EntityParser does.
     */
    PurchasesBridge parse(ParserState parserState);
}
