// Stand-in for the image loader (Coil, renamed; not to be had here): the loader type; nothing is loaded.
package na;

public interface f_2 {
}
