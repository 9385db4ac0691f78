/*
 * Alignment variant holding a vertical alignment and a distribution, created through the
 * serialization constructor that checks a presence bitmask. equals compares both fields by
 * identity, which is exact for enum constants such as VerticalAlignment. hashCode and toString use
 * the same two fields.
 */
package app.dradenex.components;

import app.dradenex.components.p0_2;
import app.dradenex.components.q0_2;

public final class Horizontal implements Alignment {
    public static final q0_2 Companion = new q0_2();
    public final VerticalAlignment alignment;
    public final Distribution distribution;

    /**
     * i is a presence bitmask whose low two bits must both be set; for example i = 1 gives 1 & 3 =
     * 1, not 3, so the missing-field exception is thrown.
     */
    public Horizontal(int i, VerticalAlignment alignment, Distribution distribution) {
        // Both fields are required; the helper reports the missing ones.
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, p0_2.a.getDescriptor());
            // The throw only satisfies the compiler's flow analysis, because
            // throwMissingFieldException always throws before it.
            throw null;
        }
        this.alignment = alignment;
        this.distribution = distribution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Horizontal)) {
            return false;
        }
        Horizontal other = (Horizontal) obj;
        if (this.alignment != other.alignment) {
            return false;
        }
        return this.distribution == other.distribution;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * alignment hash + distribution hash, the same fields that
        // equals compares.
        int i = this.alignment.hashCode() * 31;
        return this.distribution.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", distribution=" + this.distribution + ")";
    }
}
