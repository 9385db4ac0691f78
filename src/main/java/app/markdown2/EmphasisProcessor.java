/*
 * Turns matched runs of one delimiter character into Emphasis or StrongEmphasis nodes. Given an
 * opening and a closing run, process may refuse the pair. Otherwise it takes one or two delimiters
 * from each run and moves the nodes between them under the new node, which gathers the spans of
 * delimiters and contents. It then sits after the opener text, and the return value is the count
 * used per side.
 */
package app.markdown2;

import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.node.Node;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.Emphasis;

import java.util.Collections;
import java.util.List;

import org.commonmark.node.Nodes;
import org.commonmark.node.SourceSpans;
import org.commonmark.parser.delimiter.DelimiterRun;

public final class EmphasisProcessor implements DelimiterProcessor {
    public final char character;

    public EmphasisProcessor(final char instance) {
        this.character = instance;
    }

    @Override
    public char getOpeningCharacter() {
        return character;
    }

    @Override
    public int getMinLength() {
        return 1;
    }

    @Override
    public char getClosingCharacter() {
        return character;
    }

    @Override
    public int process(DelimiterRun opening, DelimiterRun closing) {
        // When the opener can also close or the closer can also open, the pair is refused if the
        // summed lengths are a multiple of three but the closer's is not: lengths 1 and 2 sum to
        // 3, so 0 is returned.
        if (opening.canClose() || closing.canOpen()) {
            if (closing.originalLength() % 3 != 0 && (opening.originalLength() + closing.originalLength()) % 3 == 0) {
                return 0;
            }
        }

        final int nUsed;
        final Node emph;

        // Two or more delimiters left on both sides give strong emphasis, so runs of 3 and 2 use
        // 2.
        if (opening.length() >= 2 && closing.length() >= 2) {
            nUsed = 2;
            String.valueOf(character);
            emph = new StrongEmphasis();
        } else {
            nUsed = 1;
            String.valueOf(character);
            emph = new Emphasis();
        }

        final SourceSpans delimsUsed = SourceSpans.empty();
        delimsUsed.addAllFrom(opening.getOpeners(nUsed));

        final Text opener = opening.getOpener();
        final Text closer = closing.getCloser();

        // walks the nodes between the opener and the closer
        for (final Node node : Nodes.between(opener, closer)) {
            emph.appendChild(node);
            delimsUsed.addAll(node.getSourceSpans());
        }

        delimsUsed.addAllFrom(closing.getClosers(nUsed));

        List delimsUsedMoved = delimsUsed.getSourceSpans();
        if (delimsUsedMoved == null) {
            delimsUsedMoved = Collections.emptyList();
        }
        emph.setSourceSpans(delimsUsedMoved);
        // Detach first, then link right after the opener, taking over its old next node; if nothing
        // follows, the new node becomes the parent's last child.
        opener.insertAfter(emph);

        return nUsed;
    }
}
