/*
 * Value holding one long, with equality by numeric value and Long.hashCode, so equal longs give
 * equal hashes; toString builds its text through BuilderOutlines.appendAndClose.
 */
package app.purchase;

import com.mbridge.msdk.advanced.manager.BuilderOutlines;

public final class LongValue extends Value {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        return this.value == ((LongValue) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return BuilderOutlines.appendAndClose(new StringBuilder("IntValue(value="), this.value, ')');
    }
}
