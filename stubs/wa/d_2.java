// Stand-in for the image loader's memory cache (Coil, renamed; not to be had here): where bitmaps are put.
package wa;

import android.graphics.Bitmap;
import java.util.Map;

public class d_2 {
    /** The cache's store. */
    public interface Store {
        void c(b_2 key, Bitmap bitmap, Map<String, Object> extras);
    }

    public Store a;
}
