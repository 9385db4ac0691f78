package app.markdown2;

import org.commonmark.parser.beta.Position;

import org.commonmark.parser.beta.Scanner;

import org.commonmark.parser.beta.InlineParserState;

import org.commonmark.node.HtmlInline;

import org.commonmark.text.AsciiMatcher;
import org.commonmark.parser.beta.ParsedInline;

/**
 * Parses HTML tags
 */
public final class HtmlTagParser implements InlineParser {

	public static final AsciiMatcher ALPHA                 ;
	public static final AsciiMatcher TAG_START             ;
	public static final AsciiMatcher TAG_NAME_PART         ;
	public static final AsciiMatcher ATTR_START            ;
	public static final AsciiMatcher ATTR_PART             ;
	public static final AsciiMatcher ATTR_UNQUOTED_END    ;
	static {
        AsciiMatcher.Builder al = AsciiMatcher.builder();
        al.range('A','Z');
        al.range('a','z');
        ALPHA = al.build();

        TAG_START = ALPHA;

        AsciiMatcher.Builder t = TAG_START.newBuilder();
        t.range('0','9');
        t.c('-');
        TAG_NAME_PART = t.build();

        AsciiMatcher.Builder as = TAG_START.newBuilder();
        as.c('_');
        as.c(':');
        ATTR_START = as.build();

        AsciiMatcher.Builder ap = ATTR_START.newBuilder();
        ap.range('0','9');
        ap.c('.');
        ap.c('-');
        ATTR_PART = ap.build();

        AsciiMatcher.Builder au = AsciiMatcher.builder();
        au.c(' ');
        au.c('\t');
        au.c('\n');
        au.c('\u000b');
        au.c('\f');
        au.c('\r');
        au.c('"');
        au.c('\'');
        au.c('=');
        au.c('<');
        au.c('>');
        au.c('`');
        ATTR_UNQUOTED_END = au.build();
    }

    public static ParsedInline makeToken(Position start, Scanner e) {
        String tagType = e.getSource(start, e.position()).getContent();
        HtmlInline child = new HtmlInline();
        child.setLiteral(tagType);
        return ParsedInline.of(child, e.position());
    }


    @Override
    public ParsedInline parse(InlineParserState parserState) {
    	final Scanner e = parserState.scanner();
    	final Position start = e.position();
        e.next();
        final char c = e.peek();

        if (ALPHA.matches(c)) {
            // open tag
        	e.next();
        	e.match(TAG_NAME_PART); // tagname

            // scan zero or more attributes, each one preceded by whitespace
            boolean seenSpace = e.whitespace() >= 1;
            while (seenSpace && e.match(ATTR_START) >= 1) {
                e.match(ATTR_PART);
                seenSpace = e.whitespace() >= 1;
                if (e.next('=')) {
                    e.whitespace();

                    char nc = e.peek();
                    // single quote
                    if (nc == '\'') {
                        e.next();
                        if (e.find('\'')>=0) {
                            e.next();
                        } else
                            return null;
                    }
                    // double quote
                    else if (nc == '"') {
                        e.next();
                        if (e.find('"')>=0) {
                        	e.next();
                        } else
                            return null;
                    } else {
                        // unquoted
                        int len=0;
                        while (true) {
                            nc = e.peek();
                            // the value must end before the input does
                            if (nc == '\u0000') return null;
                            if (ATTR_UNQUOTED_END.matches(nc)) break;
                            ++len;
                            e.next();
                        }
                        if (len <= 0) return null;
                    }
                    seenSpace = e.whitespace() >= 1;
                }
            }

            e.next('/');
            return e.next('>') ? makeToken(start, e) : null;
        }

        else if (c == '/') {
            // closing tag
        	e.next();
            if (e.match(ALPHA) < 1) return null;
            e.match(TAG_NAME_PART); // tagname
            e.whitespace();
            return e.next('>') ? makeToken(start, e) : null;
        }

        else if (c == '?') {
            // processing instruction search for '?>'
        	e.next();
            while (true) {
            	if (e.find('?')>0) {
                	e.next();
                    if (e.next('>')) return makeToken(start, e);
                } else
                    return null;
            }
        }

        else if (c == '!') {
        	e.next();
            char cc = e.peek();

            if (cc == '-') {
            	e.next();
                if (!e.next('-')) return null;
                if (e.next('>') || e.next("->")) return null;
                // find '-->' sequence
                while (true) {
                	if (e.find('-')>=0) {
                        if (e.next("--")) {
                            if (e.next('>')) return makeToken(start, e);
                            else return null;
                        }
                        e.next();
                    } else
                        return null;
                }
            }

            else if (cc == '[') {
                // cdata - search for ']]>'
            	e.next();
                if (e.next("CDATA[")) {
                    while (true) {
                    	if (e.find(']')>=0) {
                            if (e.next("]]>")) return makeToken(start, e);
                            e.next();
                        } else
                            return null;
                    }
                } else
                    return null;
            }

            else if (ALPHA.matches(cc)) {
                // declaration
            	e.match(ALPHA);
                if (e.whitespace() <= 0) return null;
                if (e.find('>')>=0) {
                	e.next();
                    return makeToken(start, e);
                }
                return null;
            }
            return null;
        } else
            return null;
    }
}
