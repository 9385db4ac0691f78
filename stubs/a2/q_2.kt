// Stand-in for a renamed merged lambda of Compose's constraint layout (not served as a jar): kind 3 places each child
// (b) where the solver put its widget in the measurer's (a) root, measured again at the solved size when that
// differs from its placeable's; kind 4 is a data store file's change listener.
package a2

class q_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        if (kind == 4) {
            // A data store file's watcher: a change of the file (a) signals the channel (b).
            if (scope == (a as java.io.File).name) (b as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(Unit)
            return Unit
        }
        val measurer = a as x3.o_2
        for (widget in measurer.a.children) {
            val measurable = widget.companionWidget as? r2.t0_2 ?: continue
            var placeable = measurer.b[measurable]
            if (placeable == null || placeable.width != widget.width || placeable.height != widget.height) {
                placeable = measurable.K(r3.b_2.h(widget.width, widget.width, widget.height, widget.height))
            }
            r2.g1_2.place(scope as r2.g1_2, placeable, widget.x, widget.y)
        }
        return Unit
    }
}
