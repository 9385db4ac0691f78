package app.markdown2;

import org.commonmark.parser.beta.InlineParserState;
import org.commonmark.parser.beta.ParsedInline;

/**
 * Parser for inline content at the current scanner position.
 */
public interface InlineParser {
    /**
     * Implementations may return null when nothing matches, as EntityParser does.
     */
    ParsedInline parse(InlineParserState parserState);
}
