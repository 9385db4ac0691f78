/*
 * Each step returns (running + field hash) × factor; int arithmetic wraps on overflow, and a null
 * object adds 0.
 */
package hashing;

/**
 * Steps of a field-by-field hash: each adds one field's hash to the running value and multiplies
 * by the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hashInt(int value, int running, int factor) {
        return (running + Integer.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int running, int factor) {
        return (running + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashBoolean(int running, int factor, boolean value) {
        // For example, hashInt(5, 0, 31) gives 155, and hashBoolean(155, 31, true) then gives (155
        // + 1231) × 31 = 42966.
        return (running + Boolean.hashCode(value)) * factor;
    }
}
