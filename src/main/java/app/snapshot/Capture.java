/*
 * Holds one capture's measurements as a value: its size, origin list, reference size and list of
 * CapturePart entries. Equality and hashing cover all six fields. The ints are compared directly,
 * while origin and parts use List.equals, so element order matters.
 */
package app.snapshot;

import java.util.ArrayList;
import java.util.List;

import hashing.HashCodes;


public final class Capture {
    public final int width;
    public final int height;
    public final List<Integer> origin;
    public final int referenceWidth;
    public final int referenceHeight;
    /**
     * Stored by reference, not copied. Changes made through the caller's list therefore show up in
     * equals, hashCode and toString.
     */
    public final ArrayList<CapturePart> parts;

    public Capture(int width, int height, List<Integer> origin, int referenceWidth, int referenceHeight, ArrayList<CapturePart> parts) {
        this.width = width;
        this.height = height;
        this.origin = origin;
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true at once. Otherwise the argument must be a Capture whose
        // six fields all match.
        if (this != o) {
            if (o instanceof Capture) {
                Capture other = (Capture) o;
                if (width == other.width && height == other.height && origin.equals(other.origin) && referenceWidth == other.referenceWidth && referenceHeight == other.referenceHeight && parts.equals(other.parts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from width times 31 and chaining through
        // the HashCodes helpers with multiplier 31. The parts hash is added last without a further
        // multiply.
        int hash = Integer.hashCode(width) * 31;
        int originHash = HashCodes.hashObject(origin, HashCodes.hashInt(height, hash, 31), 31);
        int refWidthHash = HashCodes.hashInt(referenceWidth, originHash, 31);
        int refHeightHash = HashCodes.hashInt(referenceHeight, refWidthHash, 31);
        return parts.hashCode() + refHeightHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Capture(width=").append(width).append(", height=").append(height).append(", origin=").append(origin).append(", referenceWidth=").append(referenceWidth).append(", referenceHeight=").append(referenceHeight).append(", parts=").append(parts).append(")").toString();
    }
}
