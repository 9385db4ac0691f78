package app.markdown2;

import app.delimiters.DelimiterRule;
import app.nodes.Node;
import app.nodes.StrongEmphasis;
import app.nodes.Text;
import app.nodes.WeakEmphasis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.w3_2;
import app.lists.ListBuilder;
import app.parsing.DelimiterRun;

public final class EmphasisProcessor implements DelimiterRule {
    public final char character;

    public EmphasisProcessor(final char instance) {
        this.character = instance;
    }

    @Override
    public char openChar() {
        return character;
    }

    @Override
    public int length() {
        return 1;
    }

    @Override
    public char closeChar() {
        return character;
    }

    @Override
    public int process(DelimiterRun opening, DelimiterRun closing) {
        final ArrayList openingSeq = opening.characters;
        final ArrayList closingSeq = closing.characters;

        // When either run can both open and close, the closer's length is not a multiple of 3, and
        // the summed lengths are, the runs can't pair. For example, an opener of 2 and a closer of
        // 1 sum to 3, so nothing is used and 0 is returned.
        if (opening.canClose || closing.canOpen) {
            if (closing.originalLength % 3 != 0 && (opening.originalLength + closing.originalLength) % 3 == 0) {
                return 0;
            }
        }

        final int nUsed;
        final Node emph;

        // Two characters from each side make strong emphasis; otherwise one makes weak emphasis.
        if (openingSeq.size() >= 2 && closingSeq.size() >= 2) {
            nUsed = 2;
            String.valueOf(character);
            emph = new StrongEmphasis();
        } else {
            nUsed = 1;
            String.valueOf(character);
            emph = new WeakEmphasis();
        }

        final ListBuilder delimsUsed = new ListBuilder(0);
        delimsUsed.addAllFrom(opening.openers(nUsed));

        // Innermost delimiters: the last node of the opening run and the first of the closing run.
        final Text opener = (Text) openingSeq.get(openingSeq.size() - 1);
        final Text closer = (Text) closingSeq.get(0);
        final Node newNode = opener.next;

        // walks the nodes between the opener and the closer
        final w3_2 iter = new w3_2(newNode, closer);
        while (iter.hasNext()) {
            final Node node = (Node) iter.next();
            emph.appendChild(node);
            delimsUsed.addAll(node.getSourceSpans());
        }

        // Source spans stay in source order: opener delimiters, then content, then closer
        // delimiters.
        delimsUsed.addAllFrom(closing.closers(nUsed));

        List delimsUsedMoved = delimsUsed.items;
        if (delimsUsedMoved == null) {
            delimsUsedMoved = Collections.emptyList();
        }
        emph.setSourceSpans(delimsUsedMoved);
        // Detach first, then link right after the opener, taking over its old next node.
        emph.unlink();

        Node next = opener.next;
        emph.next = next;
        if (next != null) next.prev = emph;

        emph.prev = opener;

        opener.next = emph;

        Node parent = opener.parent;
        emph.parent = parent;
        // If nothing follows, the new node becomes the parent's last child.
        if (emph.next == null) parent.lastChild = emph;

        // Number of delimiter characters used from each side.
        return nUsed;
    }
}
