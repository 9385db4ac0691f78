// Stand-in for a renamed static helper of the image loader (Coil; not to be had here): a read-only copy of a map.
package lf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    private c_2() {}

    public static <K, V> Map<K, V> S0(Map<K, V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
