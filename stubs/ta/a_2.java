// Stand-in for the image loader's execution result (Coil, renamed; not to be had here): the drawable, whether it
// was sampled, its data source and its disk cache key.
package ta;

import android.graphics.drawable.Drawable;

public class a_2 {
    public Drawable a;
    public boolean b;
    public Object c;
    public String d;
}
