package app.dradenex.components;

/**
 * The base that Overlay extends; it declares nothing that a file calls.
 */
public interface b0_2 {
}
