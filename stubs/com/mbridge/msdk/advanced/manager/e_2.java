// Stand-in for a renamed class of outlined string-building steps (merged by the shrinker; not served as a jar):
// r starts a builder with three parts.
package com.mbridge.msdk.advanced.manager;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder r(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
