// Stands in for ConstraintLayout-compose's constraint DSL (renamed; not served by Maven Central): a constrained
// item's anchors, links and sizes, recorded as given (no solver runs here).
package constraints

class Anchor(@JvmField val name: String) {
    @JvmField var linkedTo: Anchor? = null
    @JvmField var margin = 0

    fun linkTo(anchor: Anchor, margin: Int = 0) {
        linkedTo = anchor
        this.margin = margin
    }
}

open class ConstraintRef {
    @JvmField val top = Anchor("top")
    @JvmField val bottom = Anchor("bottom")
    @JvmField val start = Anchor("start")
    @JvmField val end = Anchor("end")
}

class ConstraintOptions(@JvmField val value: Any?, @JvmField val mode: String)

class ConstraintScope : ConstraintRef() {
    @JvmField val parent = ConstraintRef()
    var width: ConstraintOptions? = null
    var height: ConstraintOptions? = null

    /**
     * Takes no margins or bias, unlike ConstraintLayout's linkTo, which centres with bias 0.5 by
     * default.
     */
    fun linkTo(start: Anchor, end: Anchor) {
        this.start.linkTo(start)
        this.end.linkTo(end)
    }
}
