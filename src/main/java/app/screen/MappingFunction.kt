/*
 * Implements many unrelated one-argument mappings behind a single function type, and the integer
 * mode fixed at construction picks which one runs. Each branch casts its argument to the type that
 * mode expects, so passing the wrong kind of value throws ClassCastException. The branches cover
 * event filtering, wrapping partials into Flow values, value-to-string conversions,
 * cursor-relative offsets on an editing state, style range splitting, JSON parsing, PurchasesUtils
 * wrapping and querying text-processing activities. Any mode outside 0 to 28 returns IgnoredValue.
 */
package app.screen

import android.content.Context
import android.content.Intent
import app.components.Event
import app.components.FlagEvent
import app.components.FlowPartial
import app.components.MeasurementUploadManager
import app.components.NestedGroup
import app.components.NestedHolder
import model.PackagePartialState as PackagePartial
import app.components.TagPartial
import app.components.ValueGroup
import app.components.ValueHolder
import fl.WebViewPartial
import app.iap.PresentedFlowPartial
import app.iap.PresentedPackagePartial
import app.iap.PresentedWebViewPartial
import app.iap.UnhandledKeyTag
import app.model.Flow
import app.utils.PurchasesUtils
import app.values.IgnoredValue
import org.json.JSONObject
import predicate.NullValue
import predicate.PredicateValues
import predicate.UndefinedValue
import predicate.Value

// One function class shared by several mappings; [mode] selects the branch.
class MappingFunction(val mode: Int) : (Any?) -> Any? {
    /**
     * The mode is checked on every call rather than at construction, so an unknown mode returns
     * IgnoredValue instead of throwing.
     */
    override operator fun invoke(it: Any?): Any? = when (mode) {
        // Yields true only for FlagEvent instances, but the cast still requires the input to be an
        // Event.
        0 -> (it as Event) is FlagEvent
        1 -> Flow(UnhandledKeyTag(it as TagPartial))
        2 -> Flow(PresentedWebViewPartial(it as WebViewPartial))
        3 -> Flow(PresentedPackagePartial(it as PackagePartial))
        4 -> Flow(PresentedFlowPartial(it as FlowPartial))
        // A null Int maps to the string "*"; for example 7 gives "7" and null gives "*".
        5 -> (it as Int?)?.toString() ?: "*"
        // Null and undefined predicate values become an empty string, and every other value goes
        // through PredicateValues.toStringValue.
        6 -> (it as Value).let { value -> if (value is NullValue || value is UndefinedValue) "" else PredicateValues.toStringValue(value) }
        7 -> v.d0_2(v.m0_2.b(w.d_2.r(220, 0, null, 4), 2), v.m0_2.c(w.d_2.r(220, 0, null, 6), 2))
        8 -> Unit
        9 -> Unit
        10 -> {
            val state = it as x0.j0_2
            val text = state.g.b
            // Only the low 32 bits of the Long f are used as the cursor offset, so
            // 0x0000000500000003 yields 3.
            val end = (state.f and 0xffffffffL).toInt()
            // Start of the code point (or emoji, when an emoji index is available) before the cursor.
            val start = if (end > 0) {
                val emoji = m0.k0_2.t()
                if (emoji == null) {
                    // Steps back one code point, so a surrogate pair counts as one: with a pair at
                    // indices 3 and 4 and end 5, this gives 3.
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    // A negative result falls back to the same code-point step used when no emoji
                    // index exists.
                    val emojiStart = emoji.b(text, end - 1)
                    if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
                }
            } else {
                -1
            }
            // The first argument is the distance back from start to the cursor, for example 5 - 3
            // = 2. At offset 0 there is nothing before the cursor, so start is -1 and the result
            // is null.
            if (start != -1) k3.e_2((state.f and 0xffffffffL).toInt() - start, 0) else null
        }
        11 -> {
            val state = it as x0.j0_2
            val text = state.g.b
            // A result of -1 yields null; any other result puts target minus cursor in the second
            // argument, so target 8 and cursor 5 give 3.
            val target = m0.k0_2.p((state.f and 0xffffffffL).toInt(), text)
            if (target != -1) k3.e_2(0, target - (state.f and 0xffffffffL).toInt()) else null
        }
        12 -> {
            val state = it as x0.j0_2
            // Modes 12 and 14 put a backward distance (cursor minus index) in the first argument,
            // while modes 13 and 15 put a forward distance (index minus cursor) in the second; a
            // null index from the state yields null.
            state.e()?.let { index -> k3.e_2((state.f and 0xffffffffL).toInt() - index.toInt(), 0) }
        }
        13 -> {
            val state = it as x0.j0_2
            state.d()?.let { index -> k3.e_2(0, index.toInt() - (state.f and 0xffffffffL).toInt()) }
        }
        14 -> {
            val state = it as x0.j0_2
            state.c()?.let { index -> k3.e_2((state.f and 0xffffffffL).toInt() - index.toInt(), 0) }
        }
        15 -> {
            val state = it as x0.j0_2
            state.b()?.let { index -> k3.e_2(0, index.toInt() - (state.f and 0xffffffffL).toInt()) }
        }
        16 -> {
            val list = it as List<*>
            // list[0] must be a Float and list[1] a Boolean; true picks Vertical and false picks
            // Horizontal.
            m0.j1_2(
                (list[1] as Boolean).let { isVertical -> if (isVertical) a0.j2_2.Vertical else a0.j2_2.Horizontal },
                list[0] as Float
            )
        }
        17 -> {
            val range = it as e3.e_2
            val item = range.a
            // Only e3.m_2 items can carry styles, so any other item gives a one-element list.
            val styles = if (item is e3.m_2) item.b() else null
            // A split happens when at least one of the four style fields is set.
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                // Falls back to a default e3.f0_2 when field a is null, which can happen when only
                // b, c or d triggered the split.
                val style = (range.a as e3.m_2).b()?.a
                    ?: e3.f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                // Returns the original range followed by a new range that uses the chosen style
                // and the same b and c values.
                listOf(range, e3.e_2(style, range.b, range.c))
            } else {
                listOf(range)
            }
        }
        18 -> {
            (it as b3.z_2).a(b3.v_2.B, Unit)
            // The result of a(...) is discarded and Unit is returned.
            Unit
        }
        // JSONObject throws JSONException when the text is not valid JSON.
        19 -> JSONObject(it as String)
        20 -> PurchasesUtils.wrap((it as ValueHolder).values)
        21 -> PurchasesUtils.wrap((it as MeasurementUploadManager).values)
        22 -> PurchasesUtils.wrap((it as ValueGroup).values)
        // Null nested data maps to io.v_2.a instead of a wrapped value, and mode 24 uses the same
        // fallback.
        23 -> (it as NestedHolder).nested?.let { nested -> PurchasesUtils.wrapNested(nested) }
                ?: io.v_2.a
        24 -> (it as NestedGroup).nested?.let { nested -> PurchasesUtils.wrapNested(nested) }
                ?: io.v_2.a
        25 -> {
            val context = it as Context
            // Lists activities that handle ACTION_PROCESS_TEXT for plain text, with no extra query
            // flags.
            context.packageManager.queryIntentActivities(
                Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                0
            )
                .filter { info ->
                    context.packageName == info.activityInfo.packageName
                            || info.activityInfo.exported
                            && (info.activityInfo.permission == null
                            || context.checkSelfPermission(info.activityInfo.permission) == 0)
                }
        }
        // Casting field a to CharSequence throws if it holds any other type.
        26 -> (it as ho.k_2).a as CharSequence
        27 -> (it as Value).let { value -> if (value is NullValue || value is UndefinedValue) "" else PredicateValues.toStringValue(value) }
        // Uses the declared constant name, so a constant FOO_BAR becomes "foo_bar".
        28 -> (it as Enum<*>).name.lowercase()
        else -> IgnoredValue
    }
}
