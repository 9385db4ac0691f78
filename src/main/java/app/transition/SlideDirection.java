/*
 * Enum with one constant, plus a Kotlin EnumEntries list built from values().
 */
package app.transition;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SlideDirection {

    SLIDE_HORIZONTAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
