/*
 * Two scaling choices for the player, FIT and FILL.
 */
package app.video;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ScaleType {
    FIT,
    FILL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
