/*
 * Names seven color roles; $ENTRIES lists them in declaration order, OnPrimary first.
 */
package app.markdown;

public enum ColorRole {
    OnPrimary,
    OnPrimaryContainer,
    OnSurface,
    Outline,
    Primary,
    Surface,
    SurfaceContainerHighest;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ColorRole() {
    }
}
