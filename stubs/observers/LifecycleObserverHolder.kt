// Stand-in for a renamed lifecycle observer holder (Compose UI's wrapped composition; not served): whether it was
// disposed, the lifecycle it watches, the content last set and the composition it sets it in.
package observers

class LifecycleObserverHolder(@JvmField val composition: Composition) {
    @JvmField var disposed = false
    @JvmField var lifecycle: Any? = null
    @JvmField var content: Any? = null

    /** The composition that composes the content it is given. */
    fun interface Composition {
        fun setContent(content: Any?)
    }
}
