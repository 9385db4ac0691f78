/*
 * Parses a backtick code span. It counts the opening backtick run, then scans forward for a
 * closing run of exactly the same length and turns the text between into a Code node. If no such
 * run exists, the opening ticks come back as plain text.
 */
package app.markdown2;

import org.commonmark.parser.beta.Position;

import org.commonmark.parser.beta.Scanner;

import org.commonmark.parser.beta.InlineParserState;

import org.commonmark.node.Code;
import org.commonmark.node.Text;

import org.commonmark.parser.beta.ParsedInline;

public final class CodeSpanParser implements InlineParser {

    @Override
    public ParsedInline parse(InlineParserState parserState) {
    	final Scanner e = parserState.scanner();
    	final Position openingTicksStartFields = e.position();
    	final int openingTicksLength = e.matchMultiple('`');
    	Position afterOpeningTicksFields = e.position();

        while (e.find('`') > 0) {
            final Position beforeClosingTicksFields = e.position();
            // Runs of other lengths are skipped whole, so in ``a`b`` the single tick is passed
            // over and the span content is a`b.
            final int closingTicksLength = e.matchMultiple('`');
            if (closingTicksLength == openingTicksLength) {
                Code child = new Code();
                String content = e.getSource(afterOpeningTicksFields, beforeClosingTicksFields).getContent();
                content = content.replace('\n', ' ');
                // Content ' a ' becomes 'a', while a lone ' ' fails the length check and keeps its
                // space.
                if (content.length() >= 3 && content.charAt(0)==' ' && content.charAt(content.length()-1)==' ') {
                    // one space is stripped on each side unless the content is only spaces
                    int i = 0;
                    while (i < content.length() && content.charAt(i) == ' ') {
                        i++;
                    }
                    if (i != content.length()) {
                        content = content.substring(1, content.length() - 1);
                    }
                }
                child.setLiteral(content);
                return ParsedInline.of(child, e.position());
            }
        }

        // If we got here, we didn't match a closing backtick sequence.
        return ParsedInline.of(new Text(e.getSource(openingTicksStartFields, afterOpeningTicksFields).getContent()), afterOpeningTicksFields);
    }
}
