// A Compose UI modifier node (renamed; not to be had here): opaque.
package j0

class g_2
