// Stands in for the image loader's request (Coil, renamed; not to be had here): opaque.
package na;

public class f_2 {}
