// Stand-in for the image loader's request options (Coil, renamed; not to be had here): opaque, it only passes through.
package ya;

public class n_2 {}
