// Stand-in for a renamed static helper of the image loader (Coil; not to be had here): a read-only copy of a map, and a
// scroll's overscroll modifier.
package lf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    private c_2() {}

    // A scroll's overscroll modifier: nothing scrolls here, so it hands on the modifier.
    public static androidx.compose.ui.Modifier L0(androidx.compose.ui.Modifier modifier, y.t1_2 state, app.coroutine.j2_2 orientation) {
        return modifier;
    }

    public static <K, V> Map<K, V> S0(Map<K, V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
