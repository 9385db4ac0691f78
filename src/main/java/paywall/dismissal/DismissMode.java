/*
 * Lists two dismissal modes. $ENTRIES keeps Kotlin's EnumEntries view of values().
 */
package paywall.dismissal;

public enum DismissMode {
    BACK,
    CLOSE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    DismissMode() {
    }
}
