/*
 * Enum with the single constant CornerFull; ENTRIES caches its values for Kotlin's enum entries
 * support.
 */
package app.markdown;

public enum CornerStyle {
    CornerFull;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
