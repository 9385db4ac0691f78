// The constraint-layout solver's state references (androidx.constraintlayout.core.state, served as a plain jar)
// under the renamed names the code gives them: h_2 a widget's constraint reference, g_2 a helper's reference, and
// f_2 a dimension (the solver's Dimension, under the compiled names of its members: a its minimum, i the wrap marker,
// b a fixed size, a(widget, orientation) its application to a widget).
package c4

import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.state.HelperReference
import androidx.constraintlayout.core.state.helpers.Facade
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.HelperWidget

typealias h_2 = ConstraintReference
typealias g_2 = HelperReference

class f_2(@JvmField val dimension: Dimension) {
    constructor(type: Any) : this(if (type === Dimension.WRAP_DIMENSION) Dimension.createWrap() else Dimension.createFixed(type))

    /**
     * Reading a always gives 0, not the minimum that was set, though the solver's Dimension keeps
     * what min was given.
     */
    var a: Int
        get() = 0
        set(value) { dimension.min(value) }

    fun a(widget: ConstraintWidget, orientation: Int) = dimension.apply(null, widget, orientation)

    companion object {
        @JvmField val i: Any = Dimension.WRAP_DIMENSION

        @JvmStatic fun b(size: Int) = f_2(Dimension.createFixed(size))
    }
}

fun ConstraintReference.b(): ConstraintWidget = constraintWidget
fun ConstraintReference.c(): Facade? = facade
fun ConstraintReference.a(widget: ConstraintWidget) = setConstraintWidget(widget)
var ConstraintReference.d0: f_2
    get() = f_2(width)
    set(value) { setWidth(value.dimension) }
var ConstraintReference.e0: f_2
    get() = f_2(height)
    set(value) { setHeight(value.dimension) }

fun HelperReference.s(): HelperWidget? = helperWidget
@Suppress("UNCHECKED_CAST")
val HelperReference.m0: ArrayList<Any?>
    get() = HelperReference::class.java.getDeclaredField("mReferences").apply { isAccessible = true }.get(this) as ArrayList<Any?>
