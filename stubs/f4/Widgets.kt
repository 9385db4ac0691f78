// The constraint-layout solver's widgets (androidx.constraintlayout.core.widgets, served as a plain jar) under the
// renamed names the code gives them, with its members under their compiled names: d_2 a widget, e_2 the root
// container, a_2 a barrier, h_2 a guideline, i_2 a helper, k_2 a virtual layout. Behaviours and anchor types are
// their enums' ordinals plus one, as the compiled code keeps them. The basic measure's steps that the code inlines
// (its variable-size widgets, its container, its measure and solve passes) are the jar's own private ones, reached
// by reflection.
package f4

import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.VirtualLayout
import androidx.constraintlayout.core.widgets.WidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

typealias d_2 = ConstraintWidget
typealias e_2 = ConstraintWidgetContainer
typealias a_2 = androidx.constraintlayout.core.widgets.Barrier
typealias h_2 = androidx.constraintlayout.core.widgets.Guideline
typealias i_2 = HelperWidget
typealias k_2 = VirtualLayout

@Suppress("UNCHECKED_CAST")
private fun <T> Any.hidden(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

private fun Any.call(owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.single { it.name == name }.apply { isAccessible = true }.invoke(this, *args)

fun ConstraintWidget.j(orientation: Int): Int = getDimensionBehaviour(orientation).ordinal + 1
val ConstraintWidget.m: Int get() = mMatchConstraintDefaultWidth
val ConstraintWidget.n: Int get() = mMatchConstraintDefaultHeight
val ConstraintWidget.O: Float get() = mDimensionRatio
fun ConstraintWidget.s(): Boolean = isInHorizontalChain
fun ConstraintWidget.l(): Int = width
fun ConstraintWidget.k(): Int = height
fun ConstraintWidget.m(): Int = x
fun ConstraintWidget.n(): Int = y
val ConstraintWidget.M: Int @JvmName("getWidthM") get() = width
val ConstraintWidget.N: Int @JvmName("getHeightN") get() = height
fun ConstraintWidget.H(width: Int) = setWidth(width)
fun ConstraintWidget.E(height: Int) = setHeight(height)
fun ConstraintWidget.i(type: Int): ConstraintAnchor = getAnchor(ConstraintAnchor.Type.values()[type - 1])
fun ConstraintAnchor.d(): Int = margin
val ConstraintWidget.Y: Int get() = visibility
val ConstraintWidget.S: Int get() = baselineDistance
val ConstraintWidget.z: Boolean get() = hasBaseline()
val ConstraintWidget.T: Int get() = minWidth
val ConstraintWidget.U: Int get() = minHeight
fun ConstraintWidget.x() = reset()
var ConstraintWidget.Z: String?
    get() = debugName
    set(value) = setDebugName(value)
var ConstraintWidget.L: WidgetContainer?
    get() = parent as WidgetContainer?
    set(value) { parent = value }
var ConstraintWidget.f: String?
    get() = stringId
    set(value) { stringId = value }

fun HelperWidget.J(widget: ConstraintWidget) = add(widget)
val VirtualLayout.m0: Boolean get() = needSolverPass()

val WidgetContainer.g0: ArrayList<ConstraintWidget> get() = mChildren
val ConstraintWidgetContainer.h0: BasicMeasure get() = hidden(ConstraintWidgetContainer::class.java, "mBasicMeasureSolver")
var ConstraintWidgetContainer.q0: Int
    get() = optimizationLevel
    set(value) { optimizationLevel = value }
fun ConstraintWidgetContainer.N(feature: Int): Boolean = optimizeFor(feature)
val ConstraintWidgetContainer.k0: BasicMeasure.Measurer get() = measurer
/**
 * Builds a new array on each read, so writing to its entries leaves the container's own dimension
 * behaviours unchanged.
 */
val ConstraintWidgetContainer.f0: IntArray get() = IntArray(2) { mListDimensionBehaviors[it].ordinal + 1 }

fun BasicMeasure.Y(container: ConstraintWidgetContainer) = updateHierarchy(container)
val BasicMeasure.b: ArrayList<ConstraintWidget> get() = hidden(BasicMeasure::class.java, "mVariableDimensionsWidgets")
val BasicMeasure.d: ConstraintWidgetContainer get() = hidden(BasicMeasure::class.java, "mConstraintWidgetContainer")
fun BasicMeasure.D(strategy: Int, widget: ConstraintWidget, measurer: BasicMeasure.Measurer): Boolean =
    call(BasicMeasure::class.java, "measure", measurer, widget, strategy) as Boolean
fun BasicMeasure.X(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
    call(BasicMeasure::class.java, "solveLinearSystem", container, "pass", pass, width, height)
}
