// Stand-in for the ad SDK's shared string-building helper (not served as a jar): appends a value
// and a closing character.
package com.mbridge.msdk.advanced.manager;

public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    public static String appendAndClose(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
