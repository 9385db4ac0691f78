// Stand-in for the image loader's holder of its memory cache (Coil, renamed; not to be had here).
package na;

public class j_2 {
    public kotlin.Lazy<Object> b;
}
