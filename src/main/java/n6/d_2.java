/*
 * Static helpers; the private constructor keeps the class from being instantiated, and each helper
 * is a single expression over its arguments.
 */
package n6;

/**
 * Shared helpers that several classes call for a step they have in common: ending a toString,
 * reading a point on a line and joining strings.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * The value on the line through (start, startValue) with the given slope, at x.
     */
    public static float a(float x, float start, float slope, float startValue) {
        // For x 5, start 2, slope 3 and startValue 1, this gives (5 - 2) * 3 + 1 = 10.
        return (x - start) * slope + startValue;
    }

    /**
     * Appends the last field and the closing character, and returns the text.
     */
    public static String m(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        // The builder is changed in place before its text is returned.
        return sb.toString();
    }

    /**
     * Joins a prefix and a value.
     */
    /** mapOf(key to value) */
    public static java.util.Map<Object, Object> u(Object key, Object value) {
        // The map is immutable and holds exactly one entry.
        return java.util.Collections.singletonMap(key, value);
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Joins four strings.
     */
    public static String k(String a, String b, String c, String d) {
        // This is plain concatenation, so a null argument becomes the text null.
        return a + b + c + d;
    }
}
