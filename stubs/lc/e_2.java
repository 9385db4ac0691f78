// Stand-in for the image loader's interceptor chain (Coil, renamed; not to be had here): only whether its request
// is a placeholder-cached one.
package lc;

public class e_2 {
    public boolean b;
}
