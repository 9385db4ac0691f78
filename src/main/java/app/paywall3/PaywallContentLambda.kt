/*
 * Runs one of four bodies, picked by variant. Variant 0 builds a TierItem for each tier. Variant 1
 * queues a backend error and flushes the batcher. Variant 2 shows a tier picker with a progress
 * overlay. Any other variant renders a styled component with computed padding, an animated alpha
 * and an optional progress indicator. The five constructor slots hold that body's inputs and are
 * cast back on each call, so what a slot means depends entirely on variant. The composing bodies
 * take composer from p2, variants 2 and else also read flags from p3, and every call returns Unit.
 */
package app.paywall3

import app.actions.ComponentActionLambda
import app.backend.BackendError
import app.backend.RequestBatcher
import app.background.BackgroundColors
import app.background.ColorBackground
import app.background.ImageBackground
import app.background.MediaBackground
import app.background.ResolvedGradient
import app.background.ResolvedSolid
import app.billing.SelectionState
import app.billing.TierEntry
import app.billing.TierList
import app.billing.TierListConfig
import app.callbacks2.ButtonState
import app.callbacks2.LegacyPaywall
import app.callbacks2.PaywallModel
import app.components.ComponentRenderer
import app.consumers.Consumer
import app.content.TierContentLambda
import app.dimens.Spacing
import app.dispatch2.ActionDispatcher
import app.locale.LocaleLambda
import app.modifiers.SemanticsLambda
import app.render.ColorScheme
import app.results.ErrorResult
import app.runnables.Runnable
import app.screen.StyleOverrides
import app.state.PaywallStates
import app.suspending.SuspendBlock
import app.tiers.TierViews
import app.ui.Layout
import app.ui.Style
import app.remoteconfig.c1_2
import d1.t2_2
import java.util.concurrent.ConcurrentLinkedQueue
import r2.u0_2
import z0.x1_2

// Several lambda bodies share this class; variant selects which one runs.
class PaywallContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for variant 2. It stores model in third, selectionState in fourth and
     * tierState in fifth. Variant 2's casts read the slots in exactly this layout, so changing one
     * side without the other makes the casts throw at runtime.
     */
    constructor(
        tierList: TierList,
        selectedTier: c1_2,
        selectionState: SelectionState,
        tierState: t2_2,
        model: PaywallModel,
    ) : this(tierList, selectedTier, model, selectionState, tierState, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is compared by identity with each value returned by composer.L(). On a match a new
        // object is built and handed to composer.i0; otherwise the returned value is reused.
        val empty = d1.m_2.a
        val modifier = t1.o_2.a
        when (variant) {
            0 -> {
                val tiers = first as List<TierEntry>
                val paywall = second as LegacyPaywall
                val model = third as PaywallModel
                val selectionState = fourth as SelectionState
                val config = fifth as TierListConfig
                val composer = p2 as d1.i0_2
                // Variant 0 reads no change flags and has no skip check, so its body runs on every
                // call. Its policy combines Spacing.tierSpacing with t1.b_2.k and t1.b_2.m.
                val measurePolicy = e0.w_2.a(e0.j_2.h(Spacing.tierSpacing, t1.b_2.k), t1.b_2.m, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = t1.a_2.c(composer, modifier)
                val factory = t2.f_2.b
                // b0, then either k(factory) or l0 depending on composer.S, comes before five
                // setter calls. The same sequence opens every node in this class, always passing
                // policy, local map, key hash, reused-node setter and modifier in that order.
                composer.b0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.l0()
                }
                d1.h_2.D(composer, measurePolicy, t2.f_2.f)
                d1.h_2.D(composer, localMap, t2.f_2.e)
                d1.h_2.D(composer, compositeKeyHash, t2.f_2.i)
                d1.h_2.z(composer, t2.f_2.j)
                d1.h_2.D(composer, materialized, t2.f_2.c)
                // X(6074180) before the loop is matched by p(false) after it, and p(true) then
                // follows. The list order sets the order of the TierItem calls; an empty list
                // produces none.
                composer.X(6074180)
                for (tier in tiers) {
                    PaywallComponents.TierItem(paywall, tier, model, selectionState, config, composer, 6)
                }
                composer.p(false)
                composer.p(true)
            }
            1 -> {
                val queue = first as ConcurrentLinkedQueue<Any?>
                val batcher = second as RequestBatcher
                val pending = third as ArrayList<Any?>
                val firstCallback = fourth as (Any?) -> Any?
                val secondCallback = fifth as (Any?) -> Any?
                val backendError = p1 as BackendError
                // The error is queued before flush is called, so the flush sees it together with
                // anything already in the queue. p2 and p3 are ignored in this variant.
                queue.add(ErrorResult(backendError))
                batcher.flush(pending, queue, firstCallback, secondCallback)
            }
            2 -> {
                val tierList = first as TierList
                // Cast to c1_2 but held as t2_2. Only its value is read, as the TierEntry given to
                // TierPicker.
                val selectedTier: t2_2 = second as c1_2
                val selectionState = fourth as SelectionState
                val tierState = fifth as t2_2
                val model = third as PaywallModel
                val composer = p2 as d1.i0_2
                val changed = p3 as Int
                // For changed = 0x10 the masked value is 16, so the second argument is false; for
                // 0x11 it is 17, so it is true. When O returns false, R runs instead of the body.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var cachedSemantics = composer.L()
                    if (cachedSemantics === empty) {
                        // SemanticsLambda(12) takes no inputs, so it is built only when the stored
                        // value is empty and reused afterwards.
                        cachedSemantics = SemanticsLambda(12)
                        composer.i0(cachedSemantics)
                    }
                    val boxModifier = b3.p_2.a(modifier, cachedSemantics as (Any?) -> Unit)
                    val topStart = t1.b_2.a
                    val boxPolicy: u0_2 = e0.p_2.d(topStart, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = t1.a_2.c(composer, boxModifier)
                    val factory = t2.f_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = t2.f_2.f
                    d1.h_2.D(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = t2.f_2.e
                    d1.h_2.D(composer, localMap, setLocalMap)
                    val setKeyHash = t2.f_2.i
                    d1.h_2.D(composer, compositeKeyHash, setKeyHash)
                    val setReusedNode = t2.f_2.j
                    d1.h_2.z(composer, setReusedNode)
                    val setModifier = t2.f_2.c
                    d1.h_2.D(composer, materialized, setModifier)
                    // The picker's third argument is TierContentLambda(8, selectionState,
                    // tierState), wrapped by n1.i_2.d under key 98081200.
                    TierViews.TierPicker(
                        tierList.tiers(),
                        selectedTier.value as TierEntry,
                        n1.i_2.d(98081200, TierContentLambda(8, selectionState, tierState), composer),
                        composer,
                        384
                    )
                    // No p(true) comes before this second b0, so the overlay's sequence runs while
                    // the first box is still open. The two p(true) calls at the end follow both
                    // boxes. The overlay reuses topStart and the first box's setters.
                    val overlayModifier = e0.u_2.a.b()
                    val overlayPolicy: u0_2 = e0.p_2.d(topStart, false)
                    val overlayKeyHash = composer.T.hashCode()
                    val overlayLocalMap = composer.l()
                    val overlayMaterialized = t1.a_2.c(composer, overlayModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    d1.h_2.D(composer, overlayPolicy, setMeasurePolicy)
                    d1.h_2.D(composer, overlayLocalMap, setLocalMap)
                    d1.h_2.D(composer, overlayKeyHash, setKeyHash)
                    d1.h_2.z(composer, setReusedNode)
                    d1.h_2.D(composer, overlayMaterialized, setModifier)
                    // progressState().value must be a Boolean, or the cast throws.
                    TierViews.ProgressOverlay(model.progressState().value as Boolean, selectionState, composer, 6)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            else -> {
                val style = first as StyleOverrides
                val paywallState = second as ButtonState
                val colorScheme = third as ColorScheme
                val onAction = fourth as (Any?, Any?) -> Any?
                val textStates = fifth as Set<*>
                // Only this variant reads p1, cast to the modifier for the node built below.
                val outerModifier = p1 as t1.r_2
                val composer = p2 as d1.i0_2
                var changed = p3 as Int
                // When the bits worth 2 and 4 are both clear, one of them is set from
                // composer.f(outerModifier): 4 if it returns true, else 2. For example, changed =
                // 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(outerModifier)) 4 else 2
                }
                // changed = 0x12 masks to 18, so the second argument is false; 0x14 masks to 16,
                // so it is true.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val component = style.component
                    val paywallStateChanged = composer.f(paywallState)
                    var cachedLocale = composer.L()
                    // The locale provider is rebuilt only when composer.f(paywallState) is true or
                    // nothing is stored. Style is rebuilt only on its own style check.
                    if (paywallStateChanged || cachedLocale === empty) {
                        cachedLocale = LocaleLambda(paywallState, 16)
                        composer.i0(cachedLocale)
                    }
                    val localeProvider = cachedLocale as () -> Any?
                    val styleChanged = composer.f(style)
                    var cachedStyle = composer.L()
                    if (styleChanged || cachedStyle === empty) {
                        cachedStyle = Style(style, localeProvider)
                        composer.i0(cachedStyle)
                    }
                    val resolvedStyle = cachedStyle as Style
                    var cachedScope = composer.L()
                    if (cachedScope === empty) {
                        cachedScope = d1.h_2.n(composer)
                        composer.i0(cachedScope)
                    }
                    val scope = cachedScope as hp.c0_2
                    // mutableState starts as d1.h_2.w(false) and is built once. That same instance
                    // feeds both animation targets and the action handler, so all three share one
                    // state.
                    var cachedPressed = composer.L()
                    if (cachedPressed === empty) {
                        cachedPressed = d1.h_2.w(false)
                        composer.i0(cachedPressed)
                    }
                    val mutableState = cachedPressed as c1_2
                    var cachedContentTarget = composer.L()
                    // Both targets are created only when the stored value is empty, so later
                    // changes to paywallState do not replace the ActionDispatcher captured here.
                    if (cachedContentTarget === empty) {
                        cachedContentTarget = d1.h_2.q(ActionDispatcher(13, mutableState, paywallState))
                        composer.i0(cachedContentTarget)
                    }
                    val contentTarget = cachedContentTarget as t2_2
                    var cachedProgressTarget = composer.L()
                    if (cachedProgressTarget === empty) {
                        cachedProgressTarget = d1.h_2.q(Runnable(mutableState, 13))
                        composer.i0(cachedProgressTarget)
                    }
                    val progressTarget = cachedProgressTarget as t2_2
                    // Each target value must be a Number. It is passed to w.e_2.b as a Float, and
                    // the returned object's value is read back as a Number.
                    val animatedContent = w.e_2.b((contentTarget.value as Number).toFloat(), null, null, composer, 0, 30)
                    val animatedProgress = w.e_2.b((progressTarget.value as Number).toFloat(), null, null, composer, 0, 30)
                    val contentAlpha = (animatedContent.value as Number).toFloat()
                    val alphaProvider: (() -> Any?)?
                    if (contentAlpha == 1.0f) {
                        composer.X(-923251512)
                        composer.p(false)
                        alphaProvider = null
                    } else {
                        composer.X(-923215893)
                        val animatedContentChanged = composer.f(animatedContent)
                        var cachedReader = composer.L()
                        if (animatedContentChanged || cachedReader === empty) {
                            cachedReader = Consumer(animatedContent, 4)
                            composer.i0(cachedReader)
                        }
                        alphaProvider = cachedReader as () -> Any?
                        composer.p(false)
                    }
                    // The start and end computations take layoutDirection, so their caches also
                    // check its ordinal. Top and bottom check only padding.
                    val layoutDirection = composer.j(u2.j1_2.n) as r3.m_2
                    val padding = component.padding
                    val topChanged = composer.f(padding)
                    var cachedTop = composer.L()
                    if (topChanged || cachedTop === empty) {
                        val value = padding.d()
                        val dp = r3.f_2(value)
                        composer.i0(dp)
                        cachedTop = dp
                    }
                    val topPadding = (cachedTop as r3.f_2).a
                    val bottomChanged = composer.f(padding)
                    var cachedBottom = composer.L()
                    if (bottomChanged || cachedBottom === empty) {
                        val value = padding.a()
                        val dp = r3.f_2(value)
                        composer.i0(dp)
                        cachedBottom = dp
                    }
                    val bottomPadding = (cachedBottom as r3.f_2).a
                    val startChanged = composer.f(padding) or composer.d(layoutDirection.ordinal)
                    var cachedStart = composer.L()
                    if (startChanged || cachedStart === empty) {
                        val value = e0.c_2.i(padding, layoutDirection)
                        val dp = r3.f_2(value)
                        composer.i0(dp)
                        cachedStart = dp
                    }
                    val startPadding = (cachedStart as r3.f_2).a
                    val endChanged = composer.f(padding) or composer.d(layoutDirection.ordinal)
                    var cachedEnd = composer.L()
                    if (endChanged || cachedEnd === empty) {
                        val value = e0.c_2.h(padding, layoutDirection)
                        cachedEnd = r3.f_2(value)
                        composer.i0(cachedEnd)
                    }
                    val endPadding = (cachedEnd as r3.f_2).a
                    // Layout is rebuilt when any of the four float values changes or nothing is
                    // stored. Its arguments go in the order start, end, top, bottom.
                    val paddingChanged = composer.c(startPadding) or composer.c(endPadding) or
                        composer.c(topPadding) or composer.c(bottomPadding)
                    var cachedPolicy = composer.L()
                    if (paddingChanged || cachedPolicy === empty) {
                        cachedPolicy = Layout(startPadding, endPadding, topPadding, bottomPadding)
                        composer.i0(cachedPolicy)
                    }
                    val measurePolicy = cachedPolicy as u0_2
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    // This node uses outerModifier from p1, not the shared modifier.
                    val materialized = t1.a_2.c(composer, outerModifier)
                    val factory = t2.f_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    d1.h_2.D(composer, measurePolicy, t2.f_2.f)
                    d1.h_2.D(composer, localMap, t2.f_2.e)
                    d1.h_2.D(composer, compositeKeyHash, t2.f_2.i)
                    d1.h_2.z(composer, t2.f_2.j)
                    d1.h_2.D(composer, materialized, t2.f_2.c)
                    val rootComponent = style.component
                    // enabled is false whenever PaywallStates.isInactive(paywallState) is true.
                    // SuspendBlock(2, null, 6) takes no inputs, so it is built only once.
                    val enabled = !PaywallStates.isInactive(paywallState)
                    var cachedSuspendAction = composer.L()
                    if (cachedSuspendAction === empty) {
                        cachedSuspendAction = SuspendBlock(2, null, 6)
                        composer.i0(cachedSuspendAction)
                    }
                    val suspendAction = cachedSuspendAction as (Any?, Any?) -> Any?
                    val actionChanged = composer.f(resolvedStyle) or composer.f(style) or composer.f(paywallState) or
                        composer.h(colorScheme) or composer.h(scope) or composer.h(onAction)
                    var cachedActionHandler = composer.L()
                    if (actionChanged || cachedActionHandler === empty) {
                        val handler = ComponentActionLambda(
                            resolvedStyle, style, paywallState, colorScheme, scope, mutableState, onAction, 2
                        )
                        composer.i0(handler)
                        cachedActionHandler = handler
                    }
                    // Render gets alphaProvider, which is null when contentAlpha is 1.0, together
                    // with colorScheme, textStates and the trailing flags 0, 0 and 200.
                    ComponentRenderer.Render(
                        rootComponent, paywallState, suspendAction, null, cachedActionHandler as () -> Any?,
                        enabled, null, alphaProvider, colorScheme, textStates, composer, 0, 0, 200
                    )
                    // The indicator is drawn only while the animated progress is above 0;
                    // otherwise only X(-650368613) runs. The p(false) after this if closes
                    // whichever X was opened.
                    if ((animatedProgress.value as Number).toFloat() > 0.0f) {
                        composer.X(-638609631)
                        val indicatorModifier = x1.g_2.a(modifier, (animatedProgress.value as Number).toFloat())
                        val background = component.background
                        composer.X(-1216934903)
                        // The indicator contrasts with the background: dark on light colors, light on dark ones.
                        val indicatorColor: Long
                        // With no background, y.n_2.p(composer) decides: true gives a2.x_2.d and
                        // false gives a2.x_2.b. The two p(false) calls match X(111352379) and
                        // X(-1216934903).
                        if (background == null) {
                            composer.X(111352379)
                            indicatorColor = if (y.n_2.p(composer)) a2.x_2.d else a2.x_2.b
                            composer.p(false)
                            composer.p(false)
                        } else {
                            // Here p(false) closes X(95703641), and each when branch closes its
                            // own X. The p(false) after the when closes X(-1216934903).
                            composer.X(95703641)
                            composer.p(false)
                            when (background) {
                                is ColorBackground -> {
                                    composer.X(-1243329567)
                                    val resolved = BackgroundColors.resolve(background.color, composer)
                                    if (resolved is ResolvedSolid) {
                                        val value = resolved.color
                                        // The weights 0.299, 0.587 and 0.114 sum to 1.0. If all
                                        // three readings are 0.5, the score is 0.5 and d is
                                        // chosen. Readings of 1.0 score 1.0, which is above 0.6,
                                        // so b is chosen.
                                        val luminance = a2.x_2.h(value) * 0.299f + a2.x_2.g(value) * 0.587f +
                                            a2.x_2.e(value) * 0.114f
                                        indicatorColor = if (luminance > 0.6f) a2.x_2.b else a2.x_2.d
                                    } else {
                                        // A resolution that is neither ResolvedSolid nor
                                        // ResolvedGradient throws.
                                        if (resolved !is ResolvedGradient) {
                                            throw androidx.fragment.app.g0_2(0)
                                        }
                                        // Each gradient colour gets the same weighted score, and
                                        // the scores are averaged. Two colours scoring 1.0 and 0.0
                                        // average 0.5, which gives d. An empty colour list
                                        // averages to NaN, which is not above 0.6, so d is chosen.
                                        val averageLuminance = (resolved.gradient.colors() as Iterable<a2.x_2>)
                                            .map { color ->
                                                val value = color.a
                                                a2.x_2.h(value) * 0.299f + a2.x_2.g(value) * 0.587f +
                                                    a2.x_2.e(value) * 0.114f
                                            }
                                            .average()
                                        indicatorColor = if (averageLuminance > 0.6f) a2.x_2.b else a2.x_2.d
                                    }
                                    composer.p(false)
                                }
                                is ImageBackground -> {
                                    // Image and media backgrounds are not inspected; both use
                                    // a2.x_2.d.
                                    composer.X(-1243326418)
                                    composer.p(false)
                                    indicatorColor = a2.x_2.d
                                }
                                is MediaBackground -> {
                                    composer.X(-1243324850)
                                    composer.p(false)
                                    indicatorColor = a2.x_2.d
                                }
                                else -> {
                                    // Any other background type throws after closing its X.
                                    composer.X(-1243331416)
                                    composer.p(false)
                                    throw androidx.fragment.app.g0_2(0)
                                }
                            }
                            composer.p(false)
                        }
                        // indicatorModifier is built from the shared modifier and the animated
                        // progress value.
                        x1_2.a(indicatorModifier, indicatorColor, 0.0f, 0L, 0, 0.0f, composer, 0, 60)
                    } else {
                        composer.X(-650368613)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
