// Stand-in for the image loader's request state (Coil, renamed; not to be had here): opaque.
package image

class ImageRequestState
