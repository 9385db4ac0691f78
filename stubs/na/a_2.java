// Stand-in for the image loader's component registry (Coil, renamed; not to be had here): opaque, it only passes through.
package na;

public class a_2 {}
