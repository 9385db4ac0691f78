package app.markdown;

/**
 * Declaration order fixes the ordinals, so reordering these constants changes every ordinal-based
 * lookup.
 */
public enum ColorRole {
    OnPrimary,
    OnPrimaryContainer,
    OnSurface,
    Outline,
    Primary,
    Surface,
    SurfaceContainerHighest;

    private static final po.a_2 $ENTRIES = n9.a_2.q(values());

    ColorRole() {
    }
}
