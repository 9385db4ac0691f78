/*
 * Static helpers that build hash codes one field at a time and read the current sticky broadcast
 * for an action.
 */
package scroll.fling;

/**
 * Shared helpers that value classes call for a step their hashCode has in common.
 */
public final class ContentFormatter {

    /**
     * The constructor is private, so the class is never instantiated.
     */
    private ContentFormatter() {
    }

    /**
     * Adds the hash of value to the hash so far and multiplies by the factor, ready for the next
     * field.
     */
    public static int combineHash(int value, int hash, int factor) {
        // Integer.hashCode returns the int itself. With value 5, hash 1 and factor 31, the result
        // is (1 + 5) * 31 = 186. Overflow wraps around as int arithmetic does.
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** combineHash, as other callers name it. */
    public static int mixInt(int value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    /** Adds the hash of a boolean to the hash so far and multiplies by the factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true with hash 0 and factor
        // 31 gives 38161.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The sticky broadcast last sent for the action (null when none), as registering no receiver returns it. */
    public static android.content.Intent createIntent(String action, android.content.Context context, android.os.Handler handler) {
        // A null receiver registers nothing, and the call only returns the sticky intent that
        // matches the filter.
        return context.registerReceiver(null, new android.content.IntentFilter(action), null, handler);
    }
}
