/*
 * Three vertical positions; ENTRIES caches the constants as an EnumEntries list, and Companion
 * holds a p3_2 instance.
 */
package app.dradenex.components;

import app.dradenex.components.p3_2;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final p3_2 Companion = new p3_2();

    private VerticalAlignment() {
    }
}
