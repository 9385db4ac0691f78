// Stands in for Compose's constraint layout (androidx.constraintlayout.compose, an Android library not served as a
// jar) under the renamed names the code gives it. The solving is the constraint-layout solver's (the served core
// jar): State is the solver's state of one layout, o_2 the measurer that measures each child for the solver and keeps
// its placeable, j_2 the inline constraint set (the children's constrain blocks, applied to the state each rebuild),
// h_2 the layout's scope (its references and barriers), b_2/m_2 a child's reference, d_2 a barrier's anchor, g_2 the
// constrainAs modifier and f_2 the parent data it hands the layout. A constrain block gets a ConstrainScope.
package x3

import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.HelperReference
import androidx.constraintlayout.core.state.Reference
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

/** The solver's state of one layout: l_2 the layout's incoming constraints, b whether it runs left to right. */
class State : androidx.constraintlayout.core.state.State() {
    @JvmField var l_2: Long = 0

    var b: Boolean
        get() = isLtr
        set(value) = setRtl(!value)

    val f: ConstraintReference get() = mParent
    val c: HashMap<Any, Reference> get() = mReferences
    val d: HashMap<Any, HelperReference> get() = mHelperReferences
    val e: HashMap<String, ArrayList<String>> get() = hidden("mTags")
    val h: ArrayList<Any> get() = hidden("mBaselineNeeded")
    var j: Boolean
        get() = hidden("mDirtyBaselineNeededWidgets")
        set(value) = field("mDirtyBaselineNeededWidgets").setBoolean(this, value)

    fun b(key: Any?): ConstraintReference = constraints(key)

    private fun field(name: String) =
        androidx.constraintlayout.core.state.State::class.java.getDeclaredField(name).apply { isAccessible = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> hidden(name: String): T = field(name).get(this) as T
}

/**
 * The measurer: a the root container, b each child's placeable, c and d the last measures and frames, e the state.
 * The solver asks it for a child's size under a behaviour; the child is measured under the matching constraints.
 */
class o_2 : BasicMeasure.Measurer {
    @JvmField val a = ConstraintWidgetContainer()
    @JvmField val b = LinkedHashMap<r2.t0_2, r2.h1_2>()
    @JvmField val c = LinkedHashMap<String, IntArray>()
    @JvmField val d = LinkedHashMap<r2.t0_2, Any>()
    @JvmField val e = State()

    init {
        a.measurer = this
    }

    private fun range(behavior: ConstraintWidget.DimensionBehaviour, size: Int, strategy: Int, max: Int): Pair<Int, Int> =
        when (behavior) {
            ConstraintWidget.DimensionBehaviour.FIXED -> size to size
            ConstraintWidget.DimensionBehaviour.MATCH_PARENT -> max to max
            ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT ->
                if (strategy == BasicMeasure.Measure.SELF_DIMENSIONS) 0 to max else size to size
            else -> 0 to max
        }

    override fun measure(widget: ConstraintWidget, measure: BasicMeasure.Measure) {
        val measurable = widget.companionWidget as? r2.t0_2
        if (measurable == null) {
            // A reference with no child (a spacer that shows nothing) keeps the size it has.
            measure.measuredWidth = measure.horizontalDimension
            measure.measuredHeight = measure.verticalDimension
            return
        }
        val (minWidth, maxWidth) = range(measure.horizontalBehavior, measure.horizontalDimension, measure.measureStrategy, r3.a_2.h(e.l_2))
        val (minHeight, maxHeight) = range(measure.verticalBehavior, measure.verticalDimension, measure.measureStrategy, r3.a_2.g(e.l_2))
        val placeable = measurable.K(r3.b_2.h(minWidth, maxWidth, minHeight, maxHeight))
        b[measurable] = placeable
        measure.measuredWidth = placeable.width
        measure.measuredHeight = placeable.height
        // A child never offers a baseline to the solver here, unlike Compose's constraint layout,
        // whose measurer reports the child's baseline when it has one.
        measure.measuredHasBaseline = false
        measure.measuredNeedsSolverPass = false
    }

    override fun didMeasures() {}
}

/** A child's reference, by its id. */
open class m_2(@JvmField val id: Any)

/** A reference made by the layout's scope. */
class b_2(id: Any) : m_2(id)

/** A barrier's anchor: the barrier's id. */
class d_2(@JvmField val id: Any)

/** The scope's recorded tasks (e), which build its barriers into the state. */
class Tasks {
    @JvmField val e = ArrayList<(State) -> Unit>()
}

/**
 * The layout's scope: a its tasks, b the hash of its helpers, c the first helper id and d the next, e its references
 * object, f the next child id.
 */
class h_2 {
    @JvmField val a = Tasks()
    @JvmField var b = 0
    @JvmField val c = 1000
    @JvmField var d = c
    @JvmField var e: wa.a_2? = null
    @JvmField var f = 0
    private val refs = ArrayList<b_2>()

    /** createRef: the next child's reference (ids from 1; 0 is the parent's), the same object on each composition. */
    fun c(): b_2 = refs.getOrNull(f++) ?: b_2(f).also { refs.add(it) }

    /** Builds the recorded barriers into the state. */
    fun applyTo(state: State) = a.e.forEach { it(state) }

    companion object {
        /** createBottomBarrier: a barrier below the given references. */
        @JvmStatic
        fun b(scope: h_2, references: Array<m_2>): d_2 {
            val id = scope.d++
            scope.b = (scope.b * 1009 + references.sumOf { it.id.hashCode() }) % 1000000007
            scope.a.e.add { state ->
                state.barrier(id, androidx.constraintlayout.core.state.State.Direction.BOTTOM)
                    .add(*references.map { it.id }.toTypedArray())
            }
            return d_2(id)
        }
    }
}

/** A constrain block's receiver: the child's reference in the state, linked to others' sides. */
class ConstrainScope(@JvmField val id: Any, private val state: State) {
    private val reference: ConstraintReference get() = state.constraints(id)
    val parent: Any get() = androidx.constraintlayout.core.state.State.PARENT

    fun topToTop(other: Any, margin: Int = 0) { reference.topToTop(other).margin(margin) }
    fun topToBottom(other: Any, margin: Int = 0) { reference.topToBottom(other).margin(margin) }
    fun bottomToBottom(other: Any, margin: Int = 0) { reference.bottomToBottom(other).margin(margin) }
    fun startToStart(other: Any, margin: Int = 0) { reference.startToStart(other).margin(margin) }
    fun endToEnd(other: Any, margin: Int = 0) { reference.endToEnd(other).margin(margin) }

    /** The width fills the space between the linked sides. */
    fun fillWidth() { reference.width(androidx.constraintlayout.core.state.Dimension.createSpread()) }
}

/** The parent data a constrained child hands the layout: its reference and constrain block. */
data class f_2(@JvmField val a: m_2, @JvmField val b: (Any?) -> Unit)

/** constrainAs: the child's reference and constrain block, as the parent data of the node it modifies. */
class g_2(private val reference: m_2, private val block: (Any?) -> Unit) : androidx.compose.ui.Modifier, r2.d1_2 {
    override val elements: List<Any> get() = listOf(this)

    override fun h(density: androidx.compose.ui.unit.Density): Any = f_2(reference, block)
}

/**
 * The inline constraint set: c observes the reads of a rebuild (here it runs it), d whether it must rebuild, e what a
 * change runs, f the parent data of the children it was built from.
 */
class j_2(@JvmField val scope: h_2) {
    @JvmField val c = Observer()
    @JvmField var d = true
    @JvmField val e: (Any?) -> Unit = { d = true }
    @JvmField val f = ArrayList<f_2?>()

    class Observer {
        fun c(scope: Any?, onChanged: (Any?) -> Unit, block: () -> Unit) = block()
    }
}
