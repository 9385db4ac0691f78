// Stand-in for the image loader's error result (Coil, renamed; not to be had here): its error image, if any.
package ya;

import android.graphics.drawable.Drawable;

/**
 * Holds no request or throwable, unlike Coil's ErrorResult.
 */
public class e_2 extends k_2 {
    public final Drawable a;

    public e_2(Drawable drawable) {
        this.a = drawable;
    }
}
