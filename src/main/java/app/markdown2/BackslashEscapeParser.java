/*
 * Handles a backslash at the scanner position: a following newline becomes a hard line break, a
 * following ASCII punctuation character becomes that character as literal text, and anything else
 * leaves the backslash itself as text.
 */
package app.markdown2;

import java.util.regex.Pattern;

import org.commonmark.parser.beta.Scanner;

import org.commonmark.parser.beta.InlineParserState;

import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Text;

import org.commonmark.parser.beta.ParsedInline;

public final class BackslashEscapeParser implements InlineParser {

    public static final Pattern ESCAPABLE_CHARS = Pattern.compile("^[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]");

    @Override
    public ParsedInline parse(InlineParserState parserState) {
    	final Scanner e = parserState.scanner();
    	e.next();
        char codePoint = e.peek();
        if (codePoint == '\n') {
        	e.next();
            return ParsedInline.of(new HardLineBreak(), e.position());
        } else if (ESCAPABLE_CHARS.matcher(String.valueOf(codePoint)).matches()) {
        	e.next();
            return ParsedInline.of(new Text(String.valueOf(codePoint)), e.position());
        } else {
            // The character after the backslash is not consumed, so \a yields Text \ and the a is
            // parsed next.
            return ParsedInline.of(new Text("\\"), e.position());
        }
    }
}
