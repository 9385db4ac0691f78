// The image loader's core (Coil, renamed; not to be had here): its interceptors, none here.
package app.imagecore

class LoaderCore {
    @JvmField val interceptors: List<Any?> = emptyList()
}
