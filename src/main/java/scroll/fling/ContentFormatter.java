package scroll.fling;

/**
 * Shared helpers that value classes call for a step their hashCode has in common.
 */
public final class ContentFormatter {

    private ContentFormatter() {
    }

    /**
     * Adds the hash of value to the hash so far and multiplies by the factor, ready for the next
     * field.
     */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
