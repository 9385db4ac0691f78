// Compose animation's converter of a value to an animation vector (k1_2, renamed; nothing animates here), and a
// transition's placement step (f1_2): the placeable at the origin (its progress is not drawn here).
package w

class k1_2

class f1_2(@JvmField val progress: Float, @JvmField val placeable: r2.h1_2) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        r2.g1_2.placeItem(scope as r2.g1_2, placeable, 0, 0)
        return Unit
    }
}
