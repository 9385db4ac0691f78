/*
 * Dispatches a style node to its renderer by runtime type and holds small helpers that share no
 * state: a checked Long-to-Byte conversion, symbol and whitespace tests on code points,
 * ObjectBuilder shortcuts for putting values under a key, and a converter from layout coordinates
 * to a root-space rectangle. renderContent is Composable and must run inside composition.
 * WebCheckoutKt forwards to it after replacing null arguments.
 */
package app.iap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import app.callbacks2.ButtonState
import app.editor.EditorRenderer
import app.layout.aspect.FeatureFlags
import app.paywall5.GroupRenderer
import app.paywall5.StyledActionButton
import app.schema.ItemList
import app.schema.ObjectBuilder
import app.schema.ObjectValue
import app.schema.Values
import app.screen.*
import bh.ResultUtils
import app.executors.UnknownTypeHandler
import gn.ColorScheme
import l9.CheckpointService
import n6.CoordinatesUtil
import n9.SectionRenderer
import paywall.util.PaywallHelpers
import r2.LayoutCoordinates
import r2.LayoutUtils
import sl.ConditionalModifier
import sq.VariantRenderer
import t1.ConditionalScope
import app.utils.AvailabilityTracker
import z1.NodeResult
import app.misc.ProductSelectorRenderer

/**
 * The default colors are wrapped in remember, so one DefaultColorScheme instance survives
 * recomposition.
 */
@Composable
 fun renderContent(
    style: StyleBase,
   state: ButtonState,
   onClick: Function2<*, *, *>,
    scope: ConditionalScope,
    colors: ColorScheme = remember { DefaultColorScheme() },
    set: Set<*> = emptySet<Any>()
) {
    // Branches are tested in order and the first matching type wins, so a style that is an
    // instance of two tested types reaches only the earlier renderer.
    if (style is StyleOverrides) {
        UnknownTypeHandler.handle(
            style,
            state,
            onClick,
            scope,
            null,
            false,
            null,
            null,
            colors,
            set
        )
    } else if (style is StylePaywall) {
        PaywallHelpers.render(
            style,
            state,
            scope,
            colors
        )
    } else if (style is StyleCountdown) {
        ConditionalModifier.renderCountdown(
            style,
            state,
            scope
        )
    } else if (style is StyleTimer) {
        ConditionalModifier.renderTimer(
            style,
            state,
            scope,
            null
        )
    } else if (style is StyleCheckpoint) {
        CheckpointService.render(
            style,
            state,
            scope
        )
    } else if (style is ButtonStyle) {
        StyledActionButton.render(
            style,
            state,
            onClick,
            scope,
            colors,
            set
        )
    } else if (style is StyleVariant) {
        VariantRenderer.render(
            style,
            state,
            onClick,
            scope,
            set
        )
    } else if (style is StyleWrapper) {
        AvailabilityTracker.render(
            style,
            state,
            onClick,
            scope,
            colors,
            set
        )
    } else if (style is StyleResult) {
        ResultUtils.render(
            style,
            state,
            onClick,
            scope,
            colors,
            set
        )
    } else if (style is StyleFeature) {
        FeatureFlags.render(
            style,
            state,
            scope
        )
    } else if (style is StyleSection) {
        SectionRenderer.render(
            style,
            state,
            scope
        )
    } else if (style is StyleGroup) {
        GroupRenderer.render(
            style,
            state,
            onClick,
            scope,
            colors,
            set
        )
    } else if (style is StyleProductSelector) {
        ProductSelectorRenderer.render(
            style,
            state,
            onClick,
            scope,
            colors,
            set
        )
    } else if (style is StyleText) {
        // Text and image styles are not rendered directly: their stack goes through the same
        // handler as a StyleOverrides, with the same fixed null and false arguments.
        UnknownTypeHandler.handle(
            style.stack,
            state,
            onClick,
            scope,
            null,
            false,
            null,
            null,
            colors,
            set
        )
    } else if (style is StyleImage) {
        UnknownTypeHandler.handle(
            style.stack,
            state,
            onClick,
            scope,
            null,
            false,
            null,
            null,
            colors,
            set
        )
    } else if (style is StyleFooter) {
        AvailabilityTracker.renderFooter(
            style,
            state,
            scope,
            colors,
            set
        )
    } else if (style is StyleEditor) {
        EditorRenderer.render(
            style,
            state,
            scope,
            colors
        )
    } else if (style is StyleWorkflow) {
        WorkflowRenderer.render(
            style,
            state,
            onClick,
            scope,
            colors,
            set
        )
    } else {
        // Any style type not listed above ends here with a thrown exception instead of rendering
        // nothing.
        throw androidx.fragment.app.g0_2(0)
    }
}

fun Long.toByteChecked(): Byte {
    // The condition is true only for 0..255: a zero-fill shift right by 8 leaves 0 just then, and
    // a negative value keeps high bits set, e.g. -1 fails.
    CoordinatesUtil.checkRange(
        this@toByteChecked,
        this@toByteChecked.ushr(8) == 0L,
        "out of range: %s"
    )
    // Values above 127 wrap to negative bytes, e.g. 200 becomes -56.
    return this.toInt().toByte()
}


fun isSymbolChar(type: Int): Boolean {
    val i = type
    val x = Character.getType(i)
    val b: Boolean
    // Character types 29 and 30 are initial and final quote punctuation; types 20 to 24 below are
    // dash, start, end, connector and other punctuation, e.g. '-' or '('.
    if (x != 29 && x != 30) {
        b = when (x) {
            20, 21, 22, 23, 24 -> true
            else -> when (i) {
                // Outside those types, only these ASCII characters count: + < = > ^ | ~ $ and
                // backtick; other math or currency symbols such as '€' return false.
                43, 60, 61, 62, 94, 124, 126, 36, 96 -> true
                else -> false
            }
        }
    } else {
        b = true
    }
    return b
}

fun isWhitespaceChar(type: Int): Boolean {
     val i = type
    return when (i) {
        // Tab, line feed, form feed, carriage return and space match directly; anything else needs
        // type 12, space separator, e.g. U+00A0, while vertical tab (11) fails.
        9, 10, 12, 13, 32 -> true
        else -> Character.getType(i) == 12
    }
}

fun ObjectBuilder.putBoolean(
    key: String,
    value: Boolean?
) {
    this.put(key, Values.boolean(value))
}

fun ObjectBuilder.putString(
    key: String,
    value: String
) {
    this.put(key, Values.string(value))
}

fun ObjectBuilder.putObject(
    key: String,
    builder: ItemList.() -> Unit
) {
    // The builder runs on a fresh ItemList first, and only the items it added are wrapped in an
    // ObjectValue and stored under key.
    val list = ItemList()
    builder(list)
    this.put(key, ObjectValue(list.items))
}

fun ObjectBuilder.putNestedObject(
    key: String,
    builder: ObjectBuilder.() -> Unit
) {
    // Same pattern with a nested ObjectBuilder, whose build() result becomes the value under key.
    val nested = ObjectBuilder()
    builder(nested)
    this.put(key, nested.build())
}


/**
 * Maps the top-left and bottom-right corners of the node's bounds to root coordinates separately;
 * e.g. local bounds (0,0,100,50) on a node placed at (10,20) without transforms give
 * (10,20,110,70).
 */
fun LayoutCoordinates.toRect(): NodeResult {
    val bounds = LayoutUtils.findBounds( this@toRect, true)
    val bounds0 = this@toRect.localToRoot(bounds.topLeft)
    val bounds1 = this@toRect.localToRoot(Offset(bounds.right, bounds.bottom))
    return NodeResult(
        bounds0.x,
        bounds0.y,
        bounds1.x,
        bounds1.y
    )
}

/** [renderContent] in its compiled form (with the composer, its change flags and defaults), as compiled callers call it. */
object WebCheckoutKt {
    /**
     * Replaces null arguments before delegating: scope falls back to Modifier, colors to a new
     * DefaultColorScheme, and set to an empty set.
     */
    @JvmStatic
    fun renderContent(style: StyleBase, state: ButtonState, onClick: Function2<*, *, *>, scope: ConditionalScope?, colors: ColorScheme?,
                      set: Set<*>?, composer: d1.i0_2, changed: Int, defaults: Int) =
        app.iap.renderContent(style, state, onClick, scope ?: androidx.compose.ui.Modifier, colors ?: DefaultColorScheme(), set ?: emptySet<Any>())
}
