// Stand-in for the image loader's event listener (Coil, renamed; not to be had here): opaque, it only passes through.
package na;

public class b_2 {}
