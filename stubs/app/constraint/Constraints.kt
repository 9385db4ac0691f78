// Stand-ins for Compose ConstraintLayout's constraint scope (renamed; not served): a scope's reference is linked to an
// anchor, and the link is kept on the anchor.
package app.constraint

class ConstraintScope(@JvmField val reference: Any?)

class ConstraintAnchor {
    @JvmField val linked = ArrayList<Any?>()
}

object ConstraintUtils {
    @JvmStatic fun connect(reference: Any?, other: ConstraintAnchor) {
        other.linked.add(reference)
    }
}
