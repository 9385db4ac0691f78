/*
 * Renders one child through WebCheckoutKt.renderContent after wrapping its modifier first with a
 * conditional draw lambda and then with a click wrapper built from path. The kind field picks
 * between two call shapes: kind 0 takes a child and a modifier, and every other kind also takes an
 * index in the first argument. Both shapes build change flags from the incoming changed bits and
 * decide from TextLayoutUtils whether the draw lambda applies; the indexed shape also consults
 * GroupLookup. Both keep a ConditionalLambda keyed on builder. When the flag test fails, they call
 * composer.R() in place of the render step.
 */
package app.badge

import app.callbacks2.ButtonState
import app.codec.ClickConfig
import app.drawing.DrawState
import app.iap.GroupLookup
import app.iap.WebCheckoutKt
import app.executors.TextLayoutUtils
import app.remoteconfig.ConditionalModifier
import app.screen.StyleBase
import app.theme.ColorScheme
import app.remoteconfig.i0_2
import d1.m_2
import t1.r_2

class ChildContent(
    val config: ResultState,
    val scope: ButtonState,
    val builder: DrawState,
    val path: Function0<*>,
    val measurePolicy: Function2<*, *, *>,
    val keys: ColorScheme,
    val items: Set<*>,
    val kind: Int,
) : vo.h_2 {

    /**
     * For kind 0 the first argument is ignored. For other kinds it must be an Int. In both
     * branches p2 to p5 must be a StyleBase, an r_2, an i0_2 and an Int, or the casts throw.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any {
        when (kind) {
            0 -> {
                val badgeCard = p2 as StyleBase
                val modifier = p3 as r_2
                val composer = p4 as i0_2
                val changed = p5 as Int
                // Change flags for the child and modifier parameters.
                var dirty = if ((changed and 0x30) == 0) {
                    (if (composer.f(badgeCard)) 32 else 16) or changed
                } else {
                    changed
                }
                // The modifier flag, 256 or 128, is added only when bits 0x180 of changed are
                // clear, so bits the caller already set there are kept as given.
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composer.f(modifier)) 256 else 128)
                }
                // The second argument is false only when dirty masked with 0x491 is exactly 1168,
                // meaning bits 0x400, 0x80 and 0x10 are set and bit 0 is clear. For example,
                // changed 0 with both checks false gives dirty 144, which masks to 144 and
                // renders. Changed 1168 skips both checks and masks to 1168.
                if (composer.O(dirty and 1, (dirty and 0x491) != 1168)) {
                    val config =
                        this.config
                    val context = scope
                    // The draw lambda applies only when the config is active for scope and this
                    // child is not excluded; kind 0 never consults GroupLookup.
                    val value = TextLayoutUtils.isActive(config, context) &&
                            !TextLayoutUtils.isExcluded(config, badgeCard, context)
                    // The lambda is remembered and rebuilt only when the builder changes.
                    val builderChanged = composer.f(builder)
                    // The result of composer.L() is compared by identity with m_2.a. On a match,
                    // or when builderChanged is true, a fresh ConditionalLambda replaces it and is
                    // passed to composer.i0.
                    var key = composer.L()
                    if (builderChanged || key === m_2.a) {
                        // Color 5 makes ConditionalLambda draw with DrawLambda code 16.
                        key = ConditionalLambda(
                            tintColor = builder,
                            color = 5
                        )
                        composer.i0(key)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val conditionalModifier = ConditionalModifier.conditional(
                        modifier,
                        value,
                        key as Function1<r_2, Any>
                    )
                    // The click wrapper goes over the conditional one and uses path and
                    // ClickConfig(17).
                    val clickableModifier = ConditionalModifier.clickable(
                        conditionalModifier,
                        path,
                        ClickConfig(17)
                    )
                    // (dirty shr 3) and 0xe moves the child bits 0x30 down to 0x6 and drops the
                    // modifier bits, so 32 becomes 4 and 16 becomes 2. Only the child's flags
                    // reach renderContent.
                    WebCheckoutKt.renderContent(
                        badgeCard,
                        scope,
                        measurePolicy,
                        clickableModifier,
                        keys,
                        items,
                        composer,
                        (dirty shr 3) and 0xe,
                        0
                    )
                } else {
                    composer.R()
                }
            }

            else -> {
                // nc is the child index. It matters only when no group child is found, and then
                // only index 0 is eligible.
                val nc = p1 as Int
                val splitBadge = p2 as StyleBase
                val modifier = p3 as r_2
                val composer = p4 as i0_2
                val changed = p5 as Int
                // Change flags for the index, child and modifier parameters.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.d(nc)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(splitBadge)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composer.f(modifier)) 256 else 128)
                }
                // Here the mask 0x493 also covers the index bit 0x2, so rendering is skipped only
                // when dirty masks to 1170, meaning bits 0x400, 0x80, 0x10 and 0x2 are set and bit
                // 0 is clear.
                if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                    val config =
                        this.config
                    var value = false
                    val context = scope
                    val active = TextLayoutUtils.isActive(
                        config,
                        context
                    )
                    // layer is read even when the config is inactive, but it is used only for the
                    // GroupLookup path.
                    val layer = config.styleOverrides
                    if (active) {
                        val policy = GroupLookup.find(
                            context,
                            layer
                        )
                        val child =
                            policy?.childFor(layer)
                        // With a known group child only that child matches, otherwise only the first index.
                        val matches = if (policy != null && child != null) {
                            // The match is by reference, so an equal but distinct StyleBase does
                            // not count.
                            child === splitBadge
                        } else {
                            nc == 0
                        }
                        // Exclusion is checked only after a match, and value stays false if any
                        // step fails.
                        if (matches && !TextLayoutUtils.isExcluded(
                                config,
                                splitBadge,
                                context
                            )
                        ) {
                            value = true
                        }
                    }
                    // The lambda is remembered and rebuilt only when the builder changes.
                    val builderChanged = composer.f(builder)
                    var key = composer.L()
                    if (builderChanged || key === m_2.a) {
                        // Color 6 also maps to DrawLambda code 16, so both kinds draw the same way
                        // and differ only in the color passed.
                        key = ConditionalLambda(
                            tintColor = builder,
                            color = 6
                        )
                        composer.i0(key)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val conditionalModifier = ConditionalModifier.conditional(
                        modifier,
                        value,
                        key as Function1<r_2, Any>
                    )
                    val clickableModifier = ConditionalModifier.clickable(
                        conditionalModifier,
                        path,
                        ClickConfig(17)
                    )
                    WebCheckoutKt.renderContent(
                        splitBadge,
                        scope,
                        measurePolicy,
                        clickableModifier,
                        keys,
                        items,
                        composer,
                        (dirty shr 3) and 0xe,
                        0
                    )
                } else {
                    composer.R()
                }
            }
        }
        // Both branches return Unit, including the one that skips rendering.
        return Unit
    }
}
