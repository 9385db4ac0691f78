// ConstraintLayout's solver widget (renamed) is the served solver's own (constraintlayout-core): the layout child it
// stands for is its companion, and the members the measurer's frame step calls are its position and frame.
package app.widgets

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.constraintlayout.core.widgets.ConstraintWidget

typealias Widget = ConstraintWidget

val ConstraintWidget.layoutChild: Measurable? get() = companionWidget as? Measurable

fun ConstraintWidget.positionX(): Int = left

fun ConstraintWidget.positionY(): Int = top

val ConstraintWidget.properties: WidgetFrame get() = frame
