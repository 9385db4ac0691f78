// Stand-in for the image loader's successful result (Coil, renamed; not to be had here): a plain holder.
package ya;

import android.graphics.drawable.Drawable;

public class p_2 extends k_2 {
    public final Drawable a;
    public final j_2 b;
    public final Object c;
    public final wa.b_2 d;
    public final String e;
    public final boolean f;
    public final boolean g;

    public p_2(Drawable drawable, j_2 request, Object dataSource, wa.b_2 memoryCacheKey, String diskCacheKey,
            boolean sampled, boolean placeholderCached) {
        this.a = drawable;
        this.b = request;
        this.c = dataSource;
        this.d = memoryCacheKey;
        this.e = diskCacheKey;
        this.f = sampled;
        this.g = placeholderCached;
    }
}
