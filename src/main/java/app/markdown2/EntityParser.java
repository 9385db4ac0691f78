/*
 * Recognises an HTML character reference starting at the ampersand under the scanner. The forms
 * are hexadecimal &#x with 1 to 6 digits, decimal &# with 1 to 7 digits, or a letter-led
 * alphanumeric name, each ending in a semicolon. On a match, the whole reference text is passed to
 * app.entities.EntityDecoder.decode and returned as a Text node. Otherwise parse returns null.
 */
package app.markdown2;

import org.commonmark.parser.beta.Position;

import org.commonmark.parser.beta.Scanner;

import org.commonmark.parser.beta.InlineParserState;

import org.commonmark.node.Text;

import org.commonmark.parser.beta.ParsedInline;

import org.commonmark.text.AsciiMatcher;


public final class EntityParser implements InlineParser {

	public static final AsciiMatcher HEX_DIGITS;
	public static final AsciiMatcher DECIMAL_DIGITS;
	public static final AsciiMatcher ALPHA;
	public static final AsciiMatcher ALPHANUMERIC;
    static {
        AsciiMatcher.Builder hd = AsciiMatcher.builder();
        hd.range('0','9');
        hd.range('A','F');
        hd.range('a','f');
        HEX_DIGITS = hd.build();

        AsciiMatcher.Builder deds = AsciiMatcher.builder();
        deds.range('0','9');
        DECIMAL_DIGITS = deds.build();

        AsciiMatcher.Builder al = AsciiMatcher.builder();
        al.range('A','Z');
        al.range('a','z');
        ALPHA = al.build();

        // Starts from a copy of ALPHA's set, so ALPHANUMERIC accepts letters plus digits.
        AsciiMatcher.Builder aln = ALPHA.newBuilder();
        aln.range('0','9');
        ALPHANUMERIC = aln.build();
    }


    /**
     * Expects the scanner to sit just past the semicolon; the source from start to there, such as
     * &amp;, is what gets decoded.
     */
    public static ParsedInline makeEntity(Position start, Scanner e) {
        String entityValue = e.getSource(start, e.position()).getContent();
        return ParsedInline.of(new Text( app.entities.EntityDecoder.decode(entityValue) ) , e.position() );
    }


    @Override
    public ParsedInline parse(InlineParserState parserState) {
    	final Scanner e = parserState.scanner();
    	final Position start = e.position();
        e.next();
        char codePoint = e.peek();

        if (codePoint == '#') {
            e.next();
            char c = e.peek();
            if (c == 'x' || c == 'X') {
            	e.next();
                int n = e.match(HEX_DIGITS);
                // For &#x1F600; five hex digits match and the semicolon is consumed; &#x; matches
                // zero digits and ends in null.
                if (1 <= n && n <= 6 && e.next(';')) {
                    // n is restricted to 6 digits
                    return makeEntity(start, e);
                }
            } else {
                // n is restricted to 7 digits
                int n = e.match(DECIMAL_DIGITS);
                if (1 <= n && n <= 7 && e.next(';')) {
                    return makeEntity(start, e);
                }
            }
        }
        else if (ALPHA.matches(codePoint)) {
        	// Names have no length limit here, but &amp without a trailing semicolon returns null.
        	e.match(ALPHANUMERIC);
            if (e.next(';')) {
                return makeEntity(start, e);
            }
        }

        return null;
    }


}
