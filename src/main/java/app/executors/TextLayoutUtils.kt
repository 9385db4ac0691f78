/*
 * Static helpers reached by name: a stream read loop, DOS-time decoding for zip headers, bitmap
 * and display queries, a continuation resume, and the Compose layout of paywall stacks. The stack
 * path runs from handle to layoutStyled, which wraps the overrides in a ResultState. A stack with
 * a badge goes to layoutWithOverrides, which leaves measuring and placing to BadgeLayout. Any
 * other stack goes to layoutWithState, which emits one node under a linear measure policy. The
 * helpers keep no state between calls.
 */
package app.executors

import android.graphics.Bitmap
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlin.coroutines.Continuation
import androidx.compose.ui.node.LayoutNode
import app.badge.BadgeLayout
import app.badge.LinearMeasurePolicy
import app.badge.ResultState
import app.callbacks2.ButtonState
import app.screen.StyleOverrides
import app.screen.StyleBase
import app.badge.ChildContent
import app.dradenex.components.TextSpec
import app.markdown.TextContentInvoker
import androidx.compose.ui.text.font.FontWeight

/**
 * Static helpers named by the compiled callers (a merged class of unrelated helpers); only those the build calls
 * are here.
 */
object TextLayoutUtils {
    /** Reads as many bytes as the array holds, or until the stream ends; the count read. */
    @JvmStatic
    fun readAll(input: java.io.InputStream, bytes: ByteArray): Int = readBytes(input, bytes, 0, bytes.size)

    /** Reads up to length bytes into the buffer at offset, until the stream ends; the count read. */
    @JvmStatic
    fun readBytes(input: java.io.InputStream, buffer: ByteArray, offset: Int, length: Int): Int {
        // total counts the bytes already stored, so each read resumes at offset + total and asks
        // only for what is left. A read may return fewer bytes than asked, so the loop runs until
        // length is reached or read returns -1. A 5-byte stream with length 8 gives 5; length 0
        // reads nothing and gives 0.
        var total = 0
        while (total < length) {
            val count = input.read(buffer, offset + total, length - total)
            if (count == -1) break
            total += count
        }
        return total
    }

    /** A zip header's compression method code (1 stored, 2 deflate). */
    @JvmStatic
    fun compressionMethodCode(header: app.zipmodel.BaseFileHeader): Int = header.compressionMethod

    /** A DOS date and time (as zip headers store it) in epoch milliseconds, local time. */
    @JvmStatic
    fun dosToEpochMillis(dosTime: Long): Long {
        // clear() zeroes every field first, so milliseconds and any field that set leaves alone
        // are 0 rather than taken from the current time.
        val calendar = java.util.Calendar.getInstance()
        calendar.clear()
        // Year is bits 25-31 counted from 1980; month is bits 21-24 starting at 1, hence the -1
        // for Calendar's zero-based months; then day 16-20, hour 11-15 and minute 5-10. Seconds
        // sit in bits 0-4 halved, so shifting left once and masking with 0x3e doubles them: a
        // stored 15 gives 30 seconds.
        calendar.set(
            ((dosTime shr 25) and 0x7f).toInt() + 1980, ((dosTime shr 21) and 0x0f).toInt() - 1, ((dosTime shr 16) and 0x1f).toInt(),
            ((dosTime shr 11) and 0x1f).toInt(), ((dosTime shr 5) and 0x3f).toInt(), ((dosTime shl 1) and 0x3e).toInt(),
        )
        return calendar.timeInMillis
    }

    /** Whether a bitmap config is the hardware one (API 26). */
    @JvmStatic
    fun isHardware(config: android.graphics.Bitmap.Config): Boolean = config == android.graphics.Bitmap.Config.HARDWARE

    /** Resumes [continuation] with [value] as a success. */
    @JvmStatic
    fun resumeWithValue(continuation: Continuation<Any>, value: Any?) {
        // The cast needs a non-null value; a null one throws before the continuation is resumed.
        continuation.resumeWith(Result.success(value as Any))
    }

    /** A button's label, in the button's content colour (which the caller has already picked for [enabled]). */
    @JvmStatic
    fun layoutText(label: String, enabled: Boolean, contentColor: Long, composer: d1.i0_2, changed: Int) {
        // Color(Long) reads contentColor as ARGB bits, so 0xFF000000 is opaque black.
        Text(label, Modifier, TextStyle(color = Color(contentColor)))
    }

    /** A bitmap's size in bytes, as the image memory cache counts it. */
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** A component's padding or margin as Compose padding values (start and end swapped when [rtl]). */
    @JvmStatic
    fun toSpacing(block: components.TextBlock, rtl: Boolean): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(
            androidx.compose.ui.unit.Dp(if (rtl) block.trailing else block.leading), androidx.compose.ui.unit.Dp(block.top),
            androidx.compose.ui.unit.Dp(if (rtl) block.leading else block.trailing), androidx.compose.ui.unit.Dp(block.bottom),
        )

    /** An override's text as the offer shows it: the text itself (its font is resolved when drawn). */
    @JvmStatic
    fun convert(text: app.dradenex.components.TextSpec, rtl: Boolean): app.dradenex.components.TextSpec = text

    /** A resolved value as the text of a label. */
    fun resolveText(modifier: Modifier?, text: Any?): String = text?.toString() ?: ""

    /** A stack as source callers compose it; [layoutStyled] is its compiled form. */
    fun handle(overrides: StyleOverrides, state: ButtonState, onClick: Function2<*, *, *>, modifier: Modifier?, alpha: Any?,
               enabled: Boolean, selected: Boolean?, secondAlpha: Any?, colors: gn.ColorScheme, set: Set<*>) =
        layoutStyled(overrides, state, onClick, modifier, alpha, enabled, selected, secondAlpha, colors, set, d1.i0_2(), 0, 0, 0)

    /** A stack: with a badge, the stack under it; otherwise the stack alone. */
    @JvmStatic
    fun layoutStyled(overrides: StyleOverrides, state: ButtonState, onClick: Function2<*, *, *>, modifier: Modifier?, alpha: Any?,
                     enabled: Boolean, selected: Boolean?, secondAlpha: Any?, colors: gn.ColorScheme, set: Set<*>,
                     composer: d1.i0_2, changed: Int, changed1: Int, defaults: Int) {
        // The overrides are wrapped once here, and the same ResultState goes to whichever branch
        // runs.
        val stack = ResultState(overrides)
        val badge = overrides.badge
        // A non-null badge goes to the badge path together with overrides.badgeOnTop, and enabled
        // becomes its clickable argument. Otherwise the stack goes alone to layoutWithState, with
        // no shape, no highlight and no invoker.
        if (badge != null) {
            layoutWithOverrides(stack, state, badge, overrides.badgeOnTop, onClick, colors, alpha, set, modifier,
                secondAlpha, enabled, selected, composer, 0, 0)
        } else {
            layoutWithState(stack, state, onClick, colors, alpha, set, modifier, secondAlpha, enabled, selected, null,
                false, null, composer, 0, 0, 0)
        }
    }

    /**
     * A stack's node: its children laid out by the stack's linear measure policy, each composed in turn by the stack's
     * child content (its component through the component renderer); a stack that wraps a paywall text (a text
     * component's) shows it first, as markdown.
     */
    @JvmStatic
    fun layoutWithState(state: ResultState, buttonState: ButtonState, onClick: Function2<*, *, *>, colors: gn.ColorScheme,
                        alpha: Any?, set: Set<*>, modifier: Modifier?, secondAlpha: Any?, enabled: Boolean,
                        selected: Boolean?, shape: Any?, highlighted: Boolean, invoker: Any?, composer: d1.i0_2,
                        changed: Int, changed1: Int, defaults: Int) {
        val style = state.styleOverrides
        // One ChildContent serves every child, built with a fresh DrawState and an empty lambda;
        // the children differ only by index and component.
        val content = ChildContent(state, buttonState, app.drawing.DrawState(), {}, onClick, colors, set, 1)
        // A null modifier becomes the empty Modifier. Nodes are emitted in the order the lambda
        // runs, so the text, when there is one, is the node's first child.
        LayoutNode.emit(composer, modifier ?: Modifier, LinearMeasurePolicy(style.arrangement, style.spacing)) {
            (style.style as? TextSpec)?.let {
                // The text always uses opaque black, a default TextStyle and normal weight,
                // whatever the overrides hold.
                TextContentInvoker(it.text, Modifier, 0xFF000000L, TextStyle(), FontWeight.Normal, 0).invoke(composer, 0)
            }
            // Each child is composed with its position in the children list, starting at 0.
            style.children.forEachIndexed { index, child -> content.f(index, child, Modifier, composer, 0) }
        }
    }

    /** Whether a stack's children show the selection highlight: once a package is selected. */
    @JvmStatic
    fun isActive(stack: ResultState, state: ButtonState): Boolean = state.currentPackageId() != null

    /** Whether a child is left out of its stack's highlight: the stack's badge is. */
    @JvmStatic
    fun isExcluded(stack: ResultState, child: StyleBase, state: ButtonState): Boolean = stack.styleOverrides.badge === child

    /** A stack with a badge: the badge's stack and the stack, measured and placed by BadgeLayout in subcomposed slots. */
    @JvmStatic
    fun layoutWithOverrides(state: ResultState, buttonState: ButtonState, badge: StyleOverrides, badgeOnTop: Boolean,
                            onClick: Function2<*, *, *>, colors: gn.ColorScheme, alpha: Any?, set: Set<*>,
                            modifier: Modifier?, secondAlpha: Any?, clickable: Boolean, selected: Boolean?,
                            composer: d1.i0_2, changed: Int, changed1: Int) {
        // alpha and secondAlpha pass through only when they are functions. Anything else, null
        // included, becomes a function that returns null, so BadgeLayout always gets something
        // callable.
        val policy = BadgeLayout(state, buttonState, onClick, colors, alpha as? Function0<*> ?: { null }, set,
            secondAlpha as? Function0<*> ?: { null }, clickable, selected, badge, badgeOnTop)
        // Nothing is emitted here as an ordinary child; all content comes from the policy.
        LayoutNode.emit(composer, modifier ?: Modifier, policy) {}
    }

    /** The screen's height in pixels, from the activity's display metrics. */
    @JvmStatic
    fun getScreenHeightPx(activity: android.app.Activity): Int = activity.resources.displayMetrics.heightPixels

    /** dp in pixels at the activity's density. */
    @JvmStatic
    fun getWidthPx(activity: android.app.Activity, dp: Int): Int =
        Math.round(dp * activity.resources.displayMetrics.density)
}
