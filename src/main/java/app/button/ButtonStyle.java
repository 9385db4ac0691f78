/*
 * Two button styles, with their entries cached once from values().
 */
package app.button;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ButtonStyle {
   FILLED,
   OUTLINED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
