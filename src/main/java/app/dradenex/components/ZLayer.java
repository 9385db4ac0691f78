/*
 * Alignment variant holding one n3_2 alignment, created through the serialization path with a
 * one-bit presence mask. Its companion is an OfferingsSource, whose serializer v0_2.a also
 * supplies the descriptor for the missing-field error. equals compares the alignment by identity,
 * and hashCode delegates to it.
 */
package app.dradenex.components;

import app.dradenex.components.n3_2;
import app.dradenex.components.v0_2;

public final class ZLayer implements Alignment {
    public static final OfferingsSource Companion = new OfferingsSource();
    public final n3_2 alignment;

    /**
     * Only bit 0 of i is checked; i = 2 gives 2 & 1 = 0, so the exception is thrown even though
     * another bit is set.
     */
    public ZLayer(int i, n3_2 alignment) {
        // The field is required; the helper reports it as missing.
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, v0_2.a.getDescriptor());
            throw null;
        }
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZLayer)) {
            return false;
        }
        ZLayer other = (ZLayer) obj;
        return this.alignment == other.alignment;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "ZLayer(alignment=" + this.alignment + ")";
    }
}
