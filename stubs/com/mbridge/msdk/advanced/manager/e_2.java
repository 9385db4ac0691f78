// Stand-in for a renamed class of outlined string-building steps (merged by the shrinker; not served as a jar):
// r starts a builder with three parts; n ends one with an int and a closing character.
package com.mbridge.msdk.advanced.manager;

public final class e_2 {
    private e_2() {
    }

    /** n: appends an int and a closing character, giving the text. */
    public static String n(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static StringBuilder r(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
