package app.markdown2;

import java.util.regex.Pattern;

import app.scanning.PendingRequest;

import app.parsing.ParserState;

import app.nodes.LineBreak;
import app.nodes.Text;

import app.purchases3.PurchasesBridge;

public final class BackslashEscapeParser implements InlineParser {

    public static final Pattern ESCAPABLE_CHARS = Pattern.compile("^[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]");

    @Override
    public PurchasesBridge parse(ParserState parserState) {
    	final PendingRequest e = parserState.scanner;
    	// Step past the current character before inspecting the one after it.
    	e.advance();
        char codePoint = e.peek();
        // A backslash before a newline produces a hard line break.
        if (codePoint == '\n') {
        	e.advance();
            return new PurchasesBridge(19, new LineBreak(), e.position());
        } else if (ESCAPABLE_CHARS.matcher(String.valueOf(codePoint)).matches()) {
        	e.advance();
            return new PurchasesBridge(19, new Text(String.valueOf(codePoint)), e.position());
        } else {
            // Otherwise the backslash stays literal and the following character is left
            // unconsumed.
            return new PurchasesBridge(19, new Text("\\"), e.position());
        }
    }
}
