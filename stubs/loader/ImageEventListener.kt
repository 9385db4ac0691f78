// Stand-in for the image loader's event listener (Coil, renamed; not to be had here): opaque.
package loader

interface ImageEventListener
