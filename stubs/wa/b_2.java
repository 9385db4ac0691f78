// Stand-in for the image loader's memory cache key (Coil, renamed; not to be had here): a key and its extras.
package wa;

import java.util.Map;

public class b_2 {
    public final String a;
    public final Map<String, Object> b;

    public b_2(String key, Map<String, Object> extras) {
        this.a = key;
        this.b = extras;
    }
}
