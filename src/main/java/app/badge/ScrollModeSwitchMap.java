/*
 * Builds a table from ScrollMode ordinals to branch numbers: NONE maps to 1, SCROLL to 2, and
 * every other constant to 0.
 */
package app.badge;

import app.scroll.ScrollMode;

public abstract class ScrollModeSwitchMap {
    public static final int[] $SwitchMap$app$scroll$ScrollMode;
    static {
        int[] ordinals = new int[ScrollMode.values().length];
        // If the enum lacks a constant at run time, NoSuchFieldError is caught and that entry
        // stays 0.
        try {
            ordinals[ScrollMode.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinals[ScrollMode.SCROLL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$app$scroll$ScrollMode = ordinals;
    }
}
