// Stand-in for Compose UI's draw context helpers (renamed; Compose is not rebuilt): restore the canvas and size.
package transforms

object DrawTransforms {
    @JvmStatic
    fun restore(state: foundation.DrawState, size: Long) {
        // The size argument is ignored here. Compose's withTransform also sets the draw size back
        // afterwards.
        state.canvas().restore()
    }
}
