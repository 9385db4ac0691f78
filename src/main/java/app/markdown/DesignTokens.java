/*
 * Static design constants: colour roles, one corner style and size numbers, several of them plain
 * aliases of earlier fields. Field initializers run first in textual order, then the static block,
 * so every alias reads a value that is already set.
 */
package app.markdown;

public abstract class DesignTokens {

    public static final ColorRole surfaceRole = ColorRole.Surface;

    public static final ColorRole onSurfaceRole = ColorRole.OnSurface;

    /**
     * onSurfaceRoleAlias, onSurfaceRoleAlias2 and onSurfaceRoleAlias3 all chain back to
     * ColorRole.OnSurface.
     */
    public static final ColorRole onSurfaceRoleAlias = DesignTokens.onSurfaceRole;

    public static final ColorRole onSurfaceRoleAlias2 = DesignTokens.onSurfaceRoleAlias;

    public static final ColorRole surfaceContainerRole = ColorRole.SurfaceContainerHighest;

    /**
     * The surfaceContainer aliases, including the two set in the static block, all resolve to
     * ColorRole.SurfaceContainerHighest.
     */
    public static final ColorRole surfaceContainerRoleAlias = DesignTokens.surfaceContainerRole;

    public static final ColorRole onSurfaceRoleAlias3 = DesignTokens.onSurfaceRoleAlias2;

    public static final CornerStyle cornerStyle = CornerStyle.CornerFull;

    public static final float iconSizeLarge;

    public static final ColorRole onPrimaryRole;

    public static final float iconSize;

    public static final ColorRole onPrimaryContainerRole;

    public static final ColorRole primaryRole;

    public static final float containerSize;

    public static final float buttonHeight;

    public static final float strokeWidth;

    public static final CornerStyle cornerShape;

    public static final float largeIconSize;

    public static final ColorRole outlineRole;

    public static final ColorRole outlineRoleAlias;

    public static final float spacing;

    public static final ColorRole surfaceContainerRoleAlias2;

    public static final ColorRole surfaceContainerRoleAlias3;

    static {
        iconSizeLarge = (float)28.0;
        onPrimaryRole = ColorRole.OnPrimary;
        iconSize = (float)24.0;
        onPrimaryContainerRole = ColorRole.OnPrimaryContainer;
        primaryRole = ColorRole.Primary;
        containerSize = (float)40.0;
        buttonHeight = (float)32.0;
        strokeWidth = (float)2.0;
        // Reads cornerStyle, whose initializer ran earlier. Both fields hold CornerFull, the only
        // style SurfaceDefaults accepts without throwing.
        cornerShape = cornerStyle;
        // SurfaceDefaults takes this 52 as its buttonSize, and the 32 in buttonHeight as its
        // containerHeight.
        largeIconSize = (float)52.0;
        outlineRole = ColorRole.Outline;
        outlineRoleAlias = outlineRole;
        spacing = (float)16.0;
        surfaceContainerRoleAlias2 = surfaceContainerRoleAlias;
        surfaceContainerRoleAlias3 = surfaceContainerRoleAlias2;
    }
}
