/*
 * Two unit styles, WORD and AMOUNT, with ENTRIES holding them as a Kotlin EnumEntries list.
 */
package app.billing;

public enum UnitStyle {
    WORD,
    AMOUNT;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
