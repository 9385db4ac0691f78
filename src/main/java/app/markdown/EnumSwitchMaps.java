/*
 * Built once in the static initializer. Each array is sized to its enum's value count and maps a
 * constant's ordinal to a case number starting at 1. A switch reads the array by ordinal;
 * constants not listed keep 0.
 */
package app.markdown;

// Ordinal lookup tables for switches over CornerStyle and ColorRole.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$qm$CornerStyle;
    public static final int[] $SwitchMap$qm$ColorRole;

    static {
        int[] cornerStyles = new int[CornerStyle.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the others still filled.
        try {
            cornerStyles[CornerStyle.CornerFull.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$qm$CornerStyle = cornerStyles;
        // Example: ColorRole.Outline maps to 4, so a lookup at Outline.ordinal() selects case 4,
        // and SurfaceContainerHighest selects case 7.
        int[] colorRoles = new int[ColorRole.values().length];
        try {
            colorRoles[ColorRole.OnPrimary.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            colorRoles[ColorRole.OnPrimaryContainer.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            colorRoles[ColorRole.OnSurface.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            colorRoles[ColorRole.Outline.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            colorRoles[ColorRole.Primary.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            colorRoles[ColorRole.Surface.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            colorRoles[ColorRole.SurfaceContainerHighest.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$qm$ColorRole = colorRoles;
    }
}
