// Stand-in for the image loader's result (Coil, renamed; not to be had here): the base of its success and error.
package ya;

public abstract class k_2 {
}
