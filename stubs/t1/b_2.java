// Stands in for Compose UI's Alignment.Companion (renamed): the alignments by bias, in the companion's order: a is
// TopStart, b TopCenter, d CenterStart, e Center; k is CenterVertically; m and n are the horizontal Start and CenterHorizontally.
package t1;

import androidx.compose.ui.BiasAlignment;

public final class b_2 {
    private b_2() {}

    public static final BiasAlignment a = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment b = new BiasAlignment(0f, -1f);
    public static final BiasAlignment d = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment e = new BiasAlignment(0f, 0f);
    public static final BiasAlignment.Vertical k = new BiasAlignment.Vertical(0f);
    public static final BiasAlignment.Horizontal m = new BiasAlignment.Horizontal(-1f);
    public static final BiasAlignment.Horizontal n = new BiasAlignment.Horizontal(0f);
}
