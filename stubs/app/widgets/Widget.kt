// ConstraintLayout's solver widget (renamed): the layout child it stands for and its frame, which takes its position
// and properties from the widget it is built on.
package app.widgets

import androidx.compose.ui.layout.Measurable

class Widget(@JvmField val layoutChild: Measurable?, @JvmField val frame: Frame) {
    interface Mediator {
        fun positionX(): Int
        fun positionY(): Int
        val properties: Any?
    }

    class Frame(@JvmField val widget: Mediator?) {
        @JvmField var x = 0
        @JvmField var y = 0
        @JvmField var properties: Any? = null

        fun applyProperties(properties: Any?) {
            this.properties = properties
        }
    }
}
