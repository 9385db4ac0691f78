// The image loader's target size (Coil, renamed; not to be had here): opaque.
package app.imagesize

class TargetSize
