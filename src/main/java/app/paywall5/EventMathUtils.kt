/*
 * Collects helpers used by the paywall: a composable that shows a styled action button only after
 * its condition resolves and its view model reports loaded, key-event dispatch that below Android
 * P walks Activity and Dialog handlers by hand, overflow-aware and rounded long arithmetic, and
 * subscription offer text built from templates. The key-event code shares four static fields that
 * cache reflection lookups of an action bar's onMenuKeyEvent method and Dialog's mOnKeyListener
 * field. formatOfferText builds a placeholder map, picks a template and hands both to
 * substitutePlaceholders, using formatOfferDuration for the duration text.
 */
package app.paywall5

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import app.callbacks2.ButtonState
import app.executors.TextLayoutUtils
import app.format.FormatHelpers
import app.iap.AnimationUtils2
import app.layout.aspect.FeatureFlags
import app.paywall3.PaywallContent
import app.pricing.AdUnitResolver
import app.screen.ButtonStyle
import app.theme.ColorScheme
import app.ui.ConditionalScope
import billing.product.BillingPeriodUnit
import billing.product.OfferInfo
import billing.product.OfferPrice
import com.jernung.writeit.kor.R
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextLong
import purchase.model.OfferStringProvider
import purchase.model.OfferTemplate
import purchase.model.OfferTemplateKey

object EventMathUtils {

    /**
     * Set true after the first attempt to find Dialog's mOnKeyListener, whether or not it was
     * found, so later calls skip the lookup and rely on onKeyListenerField being null or set.
     */
    @JvmField
    var onKeyListenerResolved = false
    @JvmField
    var onKeyListenerField: Field? = null
    /**
     * Set true after the first getMethod attempt for onMenuKeyEvent; a failed lookup leaves
     * onMenuKeyEventMethod null for good.
     */
    @JvmField
    var menuKeyMethodResolved = false
    @JvmField
    var onMenuKeyEventMethod: Method? = null

    @Composable
    fun StyledActionButton(
        style: ButtonStyle,
        state: ButtonState,
        onClick: (String, Map<String, Any>?) -> Unit,
        modifier: ConditionalScope?,
        tokens: ColorScheme?,
        labelRange: Set<IntRange?>?
    ) {

        // The style's condition is resolved against the button state, and nothing is composed
        // until the result reports ready.
        val computed = FeatureFlags.resolve(style.condition, state)

        if (!computed.isReady()) return

        // A second gate: both this and the readiness check return before anything is emitted, so
        // the caller gets an empty slot until both pass.
        val isLoaded = PaywallUi.createPaywallViewModel(style, state).loaded

        if (!isLoaded.value) return

        val text = computed.value()

        // The resolved label and the style's container go to layoutContent, whose content lambda
        // composes PaywallContent with the same style, state, tokens, click handler and label
        // range.
        val label = TextLayoutUtils.resolveText(modifier, text)

        AnimationUtils2.layoutContent(style.container, label) {
            PaywallContent(
                style,
                state,
                tokens,
                onClick,
                labelRange
            )
        }
    }


    fun shouldShowOverlay(state: ButtonState): Boolean {

        // True while either the loading or the pending flag holds.
        return state.loading.value || state.pending.value
    }

    // Checked add: throws ArithmeticException on overflow
    fun checkedAddLong(a: Long, b: Long): Long {
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE: the operands share a sign, so a xor b >= 0,
        // while a xor result < 0, and the check below throws.
        val result = a + b
        // Overflow occurred if a and b have the same sign and the sum's sign differs from a's
        if ((a xor b) >= 0 && (a xor result) < 0) throw ArithmeticException("overflow: checkedAdd($a, $b)")
        return result
    }

    /**
     * Acts only below Android P and returns false on P and later. Per view, a tag holds the last
     * event seen, weakly so the event is not kept alive, and a map from key code to a weak
     * reference to the view that captured that key.
     */
    fun handleUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            var tag = v.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyTag?
            var reference: WeakReference<*>? = null
            if (tag == null) {
                tag = UnhandledKeyTag()
                tag.listenerViews = null
                tag.capturedKeys = null
                tag.lastEvent = null
                v.setTag(R.id.tag_unhandled_key_event_manager, tag)
            }
            val lastEvent = tag.lastEvent
            // An event already seen by this view is not handled again
            if (lastEvent == null || lastEvent.get() !== event) {
                tag.lastEvent = WeakReference(event)
                if (tag.capturedKeys == null) {
                    tag.capturedKeys = SparseArray()
                }
                val capturedKeys = tag.capturedKeys!!
                // On key up the captured entry is removed so the capture ends with the key's
                // release; other actions only look the entry up.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index = capturedKeys.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        reference = capturedKeys.valueAt(index)
                        capturedKeys.removeAt(index)
                    }
                }
                if (reference == null) {
                    reference = capturedKeys.get(event.keyCode)
                }
                if (reference != null) {
                    val target = reference.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            val last = listeners.size - 1
                            if (last >= 0) {
                                throw ClassCastException()
                            }
                        }
                    }
                    // Any captured entry for this key counts as handled, even when its view has
                    // been collected or is detached.
                    return true
                }
            }
        }
        return false
    }

    /**
     * On P and later j handles the event directly. Below P each branch stops at the first handler
     * that reports the event handled: for an Activity, the action bar menu key, the window,
     * unhandled-key listeners, then KeyEvent.dispatch; for a Dialog, its key listener, then the
     * same window chain; otherwise the view's unhandled-key listeners and finally j.
     */
    fun dispatchKeyEventCompat(j: IdField?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        if (j == null) return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return j.superDispatchKeyEvent(event)

        if (callback is Activity) {
            val activity = callback
            var ret: Boolean
            // The activity is told of user interaction before any handler runs, even if the event
            // goes unhandled.
            activity.onUserInteraction()
            val win = activity.window
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar = activity.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    var onMenuKeyEventHandled = false
                    // getMethod throws NoSuchMethodException when the action bar has no such
                    // public method; the flag is set either way.
                    if (!menuKeyMethodResolved) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (e: NoSuchMethodException) {
                            // Ignore..
                        }

                        menuKeyMethodResolved = true
                    }

                    if (onMenuKeyEventMethod != null) {
                        try {
                            val result = onMenuKeyEventMethod!!.invoke(actionBar, event)
                            // A null result counts as not handled, and access or invocation
                            // failures leave the flag false so dispatch moves on to the window.
                            onMenuKeyEventHandled = if (result == null) false else result as Boolean
                        } catch (e: IllegalAccessException) {
                            // Ignore..
                        } catch (e: InvocationTargetException) {
                            // Ignore..
                        }
                    }

                    if (onMenuKeyEventHandled) return true
                }
            }
            if (win.superDispatchKeyEvent(event)) return true
            val decor = win.decorView
            if (TouchMoveEvent.dispatchUnhandledKeyEvent(decor, event)) return true
            // Last resort: the activity receives the event as its own callback, tracked through
            // the decor view's dispatcher state.
            ret = event.dispatch(activity, decor?.keyDispatcherState, activity)
            return ret
        } else if (callback is Dialog) {
            val dialog = callback

            if (!onKeyListenerResolved) {
                try {
                    // getDeclaredField can find non-public fields of Dialog itself, and
                    // setAccessible lets get read it below.
                    onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    onKeyListenerField!!.setAccessible(true)
                } catch (e: NoSuchFieldException) {
                    // Ignore..
                }

                onKeyListenerResolved = true
            }

            var keyListener: DialogInterface.OnKeyListener? = null
            if (onKeyListenerField != null) {
                try {
                    keyListener = onKeyListenerField!!.get(dialog) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    // Ignore..
                }
            }

            // A key listener returning true ends dispatch; with no listener, or one that declines,
            // the window chain runs.
            if (keyListener == null || !keyListener.onKey(dialog, event.keyCode, event)) {
                // Throws if the dialog has no window.
                val win = dialog.window!!
                if (win.superDispatchKeyEvent(event)) return true
                val decor = win.decorView
                if (TouchMoveEvent.dispatchUnhandledKeyEvent(decor, event)) return true
                return event.dispatch(dialog, decor?.keyDispatcherState, dialog)
            } else {
                return true
            }
        } else if (view != null && TouchMoveEvent.dispatchUnhandledKeyEvent(view, event)) {
            return true
        }

        // Reached when the callback is neither Activity nor Dialog and the view's unhandled-key
        // listeners did not take the event.
        return j.superDispatchKeyEvent(event)
    }

    /**
     * Rounds the exact quotient p / q by mode, whereas plain / truncates toward zero; an exact
     * division returns early with no rounding.
     */
    fun divideRounded(p: Long, q: Long, mode: RoundingMode): Long {
        var div = p / q // throws if q == 0
        var rem = p - q * div // equal to p % q
        if (rem == 0L) {
            return div
        }

        // signum is used to generate a +1 or -1
        val signum = 1 or ((p xor q) shr (Long.SIZE_BITS - 1)).toInt()
        // signum is the sign of the exact quotient and increment moves div one step away from
        // zero: p = -7, q = 2 gives div -3, rem -1, p xor q negative so signum = 1 or -1 = -1, and
        // FLOOR yields -4.
        val increment: Boolean
        when (mode) {
            RoundingMode.UNNECESSARY -> {
                // Only reached with a nonzero remainder, so the check is passed false.
                PaywallUi.checkRoundingUnnecessary(rem == 0L)
                increment = false
            }

            RoundingMode.DOWN -> increment = false

            RoundingMode.UP -> increment = true

            RoundingMode.CEILING -> increment = signum > 0

            RoundingMode.FLOOR -> increment = signum < 0

            // 7 / 2 gives div 3, rem 1 and tieBreaker 1 - (2 - 1) = 0, an exact half: HALF_UP
            // gives 4, HALF_EVEN gives 4 since 3 is odd, HALF_DOWN keeps 3.
            RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                val absRem = Math.abs(rem)
                val tieBreaker = absRem - (Math.abs(q) - absRem)
                // tieBreaker is positive if absRem > abs(q) - absRem, negative if absRem < abs(q) -
                // absRem
                increment = if (tieBreaker == 0L) mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L) else tieBreaker > 0
            }

            else -> {
                // Every RoundingMode constant is matched above, so this needs a value outside
                // those eight.
                throw AssertionError()
            }
        }
        return if (increment) div + signum else div
    }

    /**
     * Binary GCD of two non-negative values; gcd(0, b) is b, and gcd(0, 0) is 0.
     */
    fun gcd(a: Long, b: Long): Long {
        PaywallUi.checkNonNegative(a, "a")
        PaywallUi.checkNonNegative(b, "b")
        if (a == 0L) {
            return b
        } else if (b == 0L) {
            return a
        }
        val aTwos = a.countTrailingZeroBits()
        var aOdd = a shr aTwos
        val bTwos = b.countTrailingZeroBits()
        var bOdd = b shr bTwos
        // gcd(12, 18): 12 has two trailing zeros, giving 3; 18 has one, giving 9. Delta -6 makes
        // bOdd 3 and aOdd 6 shr 1 = 3, the loop ends, and 3 shl min(2, 1) = 6.
        while (aOdd != bOdd) {
            val delta = aOdd - bOdd
            // delta if delta is negative, else 0
            val minDeltaOrZero = delta and (delta shr (Long.SIZE_BITS - 1))

            // the absolute difference of aOdd and bOdd
            val absDelta = delta - minDeltaOrZero - minDeltaOrZero
            // bOdd becomes the smaller of the two
            bOdd += minDeltaOrZero
            aOdd = absDelta shr absDelta.countTrailingZeroBits()
        }
        return aOdd shl minOf(aTwos, bTwos)
    }

    /**
     * offer.prices() must not be empty, or first() throws. The first phase supplies the
     * introductory price and duration, the last one the full recurring price.
     */
    fun formatOfferText(offer: OfferInfo, provider: OfferStringProvider, locale: Locale): String {
        val firstPricingPhase = offer.prices().first()
        val freePeriod = formatOfferDuration(firstPricingPhase, locale)
        val introductoryPrice = firstPricingPhase.price

        val lastPricingPhase = offer.prices().last()
        val fullPrice = AdUnitResolver.formatPricePerPeriod(lastPricingPhase.price, lastPricingPhase.duration, locale, false)

        // A phase without a cycle count counts as one cycle, here and in formatOfferDuration.
        val cycleCount = firstPricingPhase.cycles ?: 1
        val discountedPrice = AdUnitResolver.formatPricePerPeriod(introductoryPrice, firstPricingPhase.duration, locale, false)

        val map = mapOf(
            Pair(OfferTemplateKey.SUB_OFFER_DURATION, freePeriod),
            Pair(OfferTemplateKey.SUB_OFFER_PRICE, introductoryPrice.formatted),
            Pair(OfferTemplateKey.PRICE, fullPrice),
            Pair(OfferTemplateKey.DISCOUNTED_RECURRING_PAYMENT_PRICE_PER_PERIOD, discountedPrice),
            Pair(OfferTemplateKey.DISCOUNTED_RECURRING_PAYMENT_CYCLES, cycleCount.toString())
        )

        // The first phase's period unit chooses the template; any other unit skips templating and
        // returns only the full price text.
        val template = when (firstPricingPhase.periodUnit()) {
            BillingPeriodUnit.PAY_AS_YOU_GO -> provider.template(OfferTemplate.DISCOUNTED_RECURRING_PAYMENT_THEN_PRICE)
            BillingPeriodUnit.IMMEDIATE -> provider.template(OfferTemplate.SINGLE_PAYMENT_THEN_PRICE)
            BillingPeriodUnit.TIME -> provider.template(OfferTemplate.FREE_TRIAL_THEN_PRICE)
            else -> return fullPrice
        }

        return substitutePlaceholders(template, map)
    }

    fun formatOfferDuration(offer: OfferPrice, locale: Locale): String {
        val duration = offer.duration
        // A phase of 2 units repeated over 3 cycles is formatted as 6 of the unit
        // FormatHelpers.toTimeUnit maps to, in wide form such as spelled-out unit names.
        val totalCount = duration.count * (offer.cycles ?: 1)

        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE)
            .format(Measure(totalCount, FormatHelpers.toTimeUnit(duration.unit)))
    }

    /**
     * Both range ends are inclusive, and an empty range makes nextLong throw
     * IllegalArgumentException.
     */
    fun randomInRange(data: LongRange): Long {
        val u = Random.nextLong(data)
        return u
    }

    fun substitutePlaceholders(template: String, values: Map<OfferTemplateKey, String>): String {
        // Replaces each {{ name }} with the value stored for that name
        return Regex("\\{\\{\\s*([^}]+)\\s*\\}\\}").replace(template) { match ->
            val name = match.groupValues[1].trim()
            // Names match enum constant names ignoring case, so "{{ price }}" takes the PRICE
            // value; a name with no entry keeps the whole placeholder text unchanged.
            values.entries.firstOrNull { it.key.name.equals(name, ignoreCase = true) }?.value ?: match.value
        }
    }

    // Multiplies, returning Long.MAX_VALUE or Long.MIN_VALUE if the product overflows
    fun checkedMultiplyLong(a: Long, b: Long): Long {
        // Each count adds the sign-repeating leading bits of one operand: for a = b = 2^31, 32 + 0
        // per operand gives h = 64; for a = b = 2^32, h = 62.
        var h = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits()
        h += b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
        // h is now the number of leading zero-or-one bits in both a and b
        if (h <= Long.SIZE_BITS + 1) {
            // Shifting the sign bit of a xor b down gives 1 when the signs differ, and MAX_VALUE +
            // 1 wraps to MIN_VALUE, so min is the limit nearest the true product.
            val min = Long.MAX_VALUE + ((a xor b) ushr (Long.SIZE_BITS - 1))

            // with fewer than 64 such bits, or for a negative a times Long.MIN_VALUE, the product overflows
            if ((h >= Long.SIZE_BITS) && !((b == Long.MIN_VALUE) && (a < 0))) {
                // the product might fit in 64 bits; check using integer division
                val product = a * b
                // For a = b = 2^31 the product 2^62 divides back to b and is returned; for h = 62
                // the earlier test fails and min is returned.
                if ((a == 0L) || (product / a == b)) {
                    return product
                }
            }
            return min
        }
        // With more than 65 such bits, the product always fits in a Long and needs no check.
        return a * b
    }

    /** StyledActionButton in its compiled form (with the composer and changed flags), as a replay calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StyledActionButton(style: ButtonStyle, state: ButtonState, onClick: Function2<*, *, *>, modifier: ConditionalScope?,
                           tokens: ColorScheme?, labelRange: Set<*>?, composer: d1.i0_2, changed: Int) =
        StyledActionButton(style, state, onClick as (String, Map<String, Any>?) -> Unit, modifier, tokens, labelRange as Set<IntRange?>?)
}
