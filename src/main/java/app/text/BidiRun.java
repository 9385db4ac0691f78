/*
 * Value type for a text run. Two runs are equal only when start, end and direction all match, and
 * hashCode folds the same three fields. The constructor accepts any pair of indices without
 * checking their order.
 */
package app.text;

import app.coroutine.ExceptionMessageBuilder;

import scroll.fling.ContentFormatter;

/**
 * A run of text from start to end, with whether it is right-to-left.
 */

public final class BidiRun {

    public final int start;

    public final int end;

    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BidiRun)) {
            return false;
        }
        BidiRun other = (BidiRun) o;
        if (this.start != other.start) {
            return false;
        } else if (this.end != other.end) {
            return false;
        } else if (this.rtl != other.rtl) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // start is multiplied by 31 before it is combined with end, and then the rtl hash is
        // added. Every input is a field that equals compares, so equal runs hash equally.
        return Boolean.hashCode(this.rtl) +
                (ContentFormatter.combineHash(this.end, Integer.hashCode(this.start) * 31, 31));
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BidiRun(start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        stringBuilder.append(this.end);
        // The label says isRtl even though the field is named rtl.
        stringBuilder.append(", isRtl=");
        return ExceptionMessageBuilder.appendLast(stringBuilder, this.rtl, ')');
    }
}
