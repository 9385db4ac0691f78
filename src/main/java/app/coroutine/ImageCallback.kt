/*
 * Wraps one MutableState as a single-argument function. The constructor fixes kind, and each
 * invoke casts its argument to the type that kind expects, then either reads the state (calling a
 * stored function or testing a flag) or writes a derived value into it. A wrong argument type
 * throws ClassCastException. Every kind except 6 throws NullPointerException when valueState is
 * null. Kinds 2 and 13 react to image load errors by setting the state to CachePolicy.WRITE_ONLY.
 */
package app.coroutine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.util.Log
import app.billing.TextState
import app.billing.TextStyle
import app.codec.ImageSource
import app.markdown.ThemedContent
import app.remoteconfig.MutableState
import app.ui.modifier.ImageError
import app.utils.PurchasesUtils
import b3.NodeVisitor
import b3.SemanticsSetter
import r2.LayoutCoordinates
import r3.PackedValue
import sl.ConditionalModifier
import t1.ConditionalScope
import t2.ContentDrawScope
import w0.SelectionPair
import ya.CachePolicy
import z1.ActionEvent

/** Shared callback; [kind] selects which body runs against [valueState]. */
class ImageCallback(
    val valueState: MutableState<Any>?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 1, which returns a Float, and kinds 3, 4, 8 and 9,
     * which return whatever applyConditional produces.
     */
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            // The state holds a function. The argument must be a Float, and the function's result
            // is discarded.
            0 -> {
                (this.valueState!!.getValue() as (Any?) -> Any?).invoke(value as Float)
                return Unit
            }

            1 -> {
                // This makes the same call as kind 0, but the result must be a Number and is
                // converted, so a returned Double 2.5 becomes 2.5f.
                return ((this.valueState!!.getValue() as (Any?) -> Any?).invoke(value as Float) as Number).toFloat()
            }

            2 -> {
                value as ImageError
                Log.w(
                    "[Purchases]",
                    "AsyncImagePainter failed to load. Will try again disabling cache",
                )
                // Unlike kind 13, this writes WRITE_ONLY on every error without checking the
                // current policy.
                this.valueState!!.setValue(CachePolicy.WRITE_ONLY)
                return Unit
            }

            3 -> {
                // Kinds 3 and 8 pass true, and kinds 4 and 9 pass false; the state goes through as
                // is, even when null.
                return ConditionalModifier.applyConditional(
                    value as ConditionalScope, true, this.valueState,
                )
            }

            4 -> {
                return ConditionalModifier.applyConditional(
                    value as ConditionalScope, false, this.valueState,
                )
            }

            5 -> {
                val pair = value as SelectionPair
                // The branch takes b when the pair's flag c is true, otherwise a.
                val selected: ImageSource = if (pair.c) pair.b else pair.a
                this.valueState!!.setValue(selected)
                return Unit
            }

            6 -> {
                val list = value as List<*>
                // Because of the safe call, this is the only branch that does nothing, rather than
                // throwing, when valueState is null.
                this.valueState?.setValue(list)
                return Unit
            }

            7 -> {
                (this.valueState!!.getValue() as (Any?) -> Any?).invoke(value as ActionEvent)
                return Unit
            }

            8 -> {
                return ConditionalModifier.applyConditional(
                    value as ConditionalScope, true, this.valueState,
                )
            }

            9 -> {
                return ConditionalModifier.applyConditional(
                    value as ConditionalScope, false, this.valueState,
                )
            }

            10 -> {
                val coordinates = value as LayoutCoordinates
                // The branch keeps the upper 32 bits of the Long from f(). It writes only when
                // that Int differs from the stored one, so an unchanged value causes no state
                // write.
                val width = (coordinates.f() shr 32).toInt()
                if (width != (this.valueState!!.getValue() as Number).toInt()) {
                    this.valueState.setValue((coordinates.f() shr 32).toInt())
                }
                return Unit
            }

            11 -> {
                val scope = value as ContentDrawScope
                // The state must hold a Boolean, and scope.a() runs only when it is true.
                if (this.valueState!!.getValue() as Boolean) {
                    scope.a()
                }
                return Unit
            }

            12 -> {
                value as NodeVisitor
                // This reads a TextState, builds an ImageSource from its package type and three
                // fields of its TextStyle, and passes that with the visitor to SemanticsSetter.f.
                val state = this.valueState!!.getValue() as TextState
                val text: TextStyle = state.b
                SemanticsSetter.f(
                    value,
                    ImageSource(
                        ThemedContent.I(
                            PurchasesUtils.getPackageType(state), text.d, text.e, text.c,
                        ),
                    ),
                )
                return Unit
            }

            13 -> {
                value as ImageError
                // The identity check against ENABLED means that once the policy is WRITE_ONLY,
                // later errors neither log nor write.
                if ((this.valueState!!.getValue() as CachePolicy) === CachePolicy.ENABLED) {
                    Log.w("[Purchases]", "Image failed to load. Will try again disabling cache")
                    this.valueState.setValue(CachePolicy.WRITE_ONLY)
                }

                return Unit
            }

            14 -> {
                // This stores the upper 32 bits of the packed value as an Int.
                this.valueState!!.setValue(((value as PackedValue).a shr 32).toInt())
                return Unit
            }

            15 -> {
                this.valueState!!.setValue(value as LayoutCoordinates)
                return Unit
            }

            16 -> {
                this.valueState!!.setValue(value as LayoutCoordinates)
                return Unit
            }

            17 -> {
                this.valueState!!.setValue(value as LayoutCoordinates)
                return Unit
            }

            18 -> {
                this.valueState!!.setValue(value as Boolean)
                return Unit
            }

            19 -> {
                // Strings longer than 250 characters are dropped: a 250-character string is
                // stored, while a 251-character one leaves the state unchanged.
                if ((value as String).length <= 250) {
                    this.valueState!!.setValue(value)
                }

                return Unit
            }

            else -> {
                // Any kind outside 0 to 19 lands here and, like kind 18, expects a Boolean.
                this.valueState!!.setValue(value as Boolean)
                return Unit
            }
        }
    }
}
