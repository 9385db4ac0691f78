// Stand-in for the image loader's fetch result (Coil, renamed; not to be had here): opaque, it only passes through.
package sa;

public class m_2 {}
