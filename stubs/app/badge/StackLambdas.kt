// Stands in for the paywall UI library's composable lambdas of a stack with a badge (not served as a jar): the stack
// itself, the badge's stack, the background under both (it draws nothing here) and the step that places the three.
package app.badge

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import app.callbacks2.ButtonState
import app.executors.TextLayoutUtils
import app.screen.StyleOverrides

class StackContent(
    private val state: ResultState,
    private val buttonState: ButtonState,
    private val onClick: Function2<*, *, *>,
    private val colors: gn.ColorScheme,
    private val alpha: Any?,
    private val set: Set<*>,
    private val secondAlpha: Any?,
    private val clickable: Boolean,
    private val selected: Boolean?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextLayoutUtils.layoutWithState(state, buttonState, onClick, colors, alpha, set, null, secondAlpha, clickable,
            selected, null, false, null, composer as d1.i0_2, 0, 0, 0)
        return Unit
    }
}

class BadgeContent(
    private val badge: StyleOverrides,
    private val buttonState: ButtonState,
    private val onClick: Function2<*, *, *>,
    private val colors: gn.ColorScheme,
    private val set: Set<*>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextLayoutUtils.layoutStyled(badge, buttonState, onClick, null, null, false, null, null, colors, set,
            composer as d1.i0_2, 0, 0, 0)
        return Unit
    }
}

class BackgroundContent(
    private val badge: StyleOverrides,
    private val state: ResultState,
    private val badgeOnTop: Boolean,
    private val stack: r2.h1_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LayoutNode.emit(composer as d1.i0_2, Modifier, null) {}
        return Unit
    }
}

/** Places the background at the top left, the badge above the stack (or below it), and the stack. */
class FieldDescriptor(
    private val background: r2.h1_2,
    private val badgeOnTop: Boolean,
    private val badge: r2.h1_2,
    private val stack: r2.h1_2,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placement = scope as r2.g1_2
        r2.g1_2.place(placement, background, 0, 0)
        r2.g1_2.place(placement, stack, 0, if (badgeOnTop) badge.height else 0)
        r2.g1_2.place(placement, badge, 0, if (badgeOnTop) 0 else stack.height)
        return Unit
    }
}
