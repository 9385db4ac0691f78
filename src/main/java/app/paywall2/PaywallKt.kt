/*
 * Builds a paywall screen from composable functions that drive the composer directly.
 * PackagePaywall reads the app's label and debuggable flag, keeps a loaded icon bitmap and its
 * colour list in remembered slots, and derives an accent and a content colour from them. It then
 * fills a gradient box and passes both colours, the packages and the callbacks to the
 * PaywallBottomBar and PaywallBody lambdas. AppIconHeader and PurchaseFooter draw the icon with
 * the app name, and the purchase and restore buttons. Each function opens a group, builds change
 * flags, emits or skips its content, and stores an update object built from its arguments when
 * composer.r() returns one.
 */
package app.paywall2

import a2.f0_2
import a2.x_2
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ads.AdUnitResolver
import app.billing.TextState as PaywallViewModel
import app.coroutine.AppIconLoader
import app.text.CacheUtils
import d1.c1_2
import d1.i0_2
import e0.s1_2
import e0.w_2
import androidx.compose.ui.text.font.FontWeight as h0_2
import app.persistent.collections.t_2
import t1.r_2
import scroll.fling.w0_2
import z0.g2_2
import z0.k3_2
import z0.r3_2
import z0.s3_2
import z0.s_2
import z0.z1_2

const val emptyFlags: Int = 0

/**
 * PackagePaywall uses this as its accent, instead of the icon colour, whenever an icon override
 * survives the debuggable check.
 */
@JvmField
val accentColor: Long = f0_2.d(4294071387L)

/**
 * Draws an optional rounded icon and the app name in one layout with 16f spacing. accentColor only
 * tints the icon frame, and modifier is read only on the skip path.
 */
fun AppIconHeader(
    logo: Bitmap?,
    appName: String,
    accentColor: Long,
    modifier: r_2,
    composer: i0_2,
    changed: Int,
) {
    composer.Z(897617685)
    // Change flags for the restart group, a few bits per parameter.
    val dirty = changed or (if (composer.h(logo)) 4 else 2) or (if (composer.f(appName)) 32 else 16) or
            (if (composer.e(accentColor)) 256 else 128) or 0xc00
    val restartModifier: r_2
    // The second argument is false only when bits 1, 4, 7 and 10 are set and bit 0 is clear. With
    // changed = 0 and all three checks false, dirty is 2|16|128|0xc00 = 0xc92, and 0xc92 and 0x493
    // gives 0x492 = 1170.
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val verticalAlignment = t1.b_2.n
        val spacing = 16f
        // spacing is reused below as the text's padding argument, so the gap and the padding stay
        // equal.
        val measurePolicy = w_2.a(e0.j_2.g(spacing), verticalAlignment, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val compositionLocalMap = composer.l()
        val rootModifier = t1.o_2.a
        val materialized = t1.a_2.c(composer, rootModifier)
        val constructor = t2.f_2.b
        // Each nested layout repeats this same sequence: open, create or reuse, then set the
        // measure policy, local map, key hash and modifier.
        composer.b0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = t2.f_2.f
        d1.h_2.D(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = t2.f_2.e
        d1.h_2.D(composer, compositionLocalMap, setLocalMap)
        val boxedKeyHash: Int = compositeKeyHash
        val setKeyHash = t2.f_2.i
        d1.h_2.D(composer, boxedKeyHash, setKeyHash)
        val applyKeyHash = t2.f_2.j
        d1.h_2.z(composer, applyKeyHash)
        val setModifier = t2.f_2.c
        d1.h_2.D(composer, materialized, setModifier)
        // A null logo opens and closes an empty group, so the header holds only the name. The two
        // branches use group keys that differ by one, which keeps their slots distinct.
        if (logo == null) {
            composer.X(-1909606629)
            composer.p(false)
        } else {
            composer.X(-1909606628)
            // The frame is a 120f square. The 31f corner radius is shared by the frame and the
            // image clip, so the bitmap's corners line up with its border.
            val sizedModifier = s1_2.i(rootModifier, 120f)
            val cornerRadius = 31f
            // accentColor with 0.2F fills both colour arguments of the frame.
            val iconModifier = x1.g_2.i(
                sizedModifier,
                6f,
                l0.g_2.a(cornerRadius),
                x_2.b(accentColor, 0.2F),
                x_2.b(accentColor, 0.2F),
                4,
            )
            val boxMeasurePolicy = e0.p_2.d(t1.b_2.a, false)
            val iconKeyHash = composer.T.hashCode()
            val iconLocalMap = composer.l()
            val iconMaterialized = t1.a_2.c(composer, iconModifier)
            composer.b0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.l0()
            }
            d1.h_2.D(composer, boxMeasurePolicy, setMeasurePolicy)
            d1.h_2.D(composer, iconLocalMap, setLocalMap)
            w0_2.t(iconKeyHash, composer, setKeyHash, composer, applyKeyHash)
            d1.h_2.D(composer, iconMaterialized, setModifier)
            // The bitmap is wrapped by a2.g_2 and given the content description "App Icon"; its
            // modifier fills the frame and clips to the same radius.
            y.n_2.d(
                a2.g_2(logo),
                "App Icon",
                x1.g_2.c(s1_2.c, l0.g_2.a(cornerRadius)),
                composer,
                24624,
            )
            composer.p(true)
            composer.p(false)
        }
        // Style and colour come from the current composition locals, so the title follows the
        // active theme.
        val titleStyle = (composer.j(s3_2.a) as r3_2).g
        val fontWeight = h0_2.k
        val textColor = (composer.j(z0.y_2.a) as z0.x_2).q
        // appName's change bits sit at 4–6 in dirty. Shifting right by 3 moves them to 1–3, the
        // slot of the text's first argument; for example, 16 becomes 2.
        k3_2.b(
            appName,
            e0.c_2.u(rootModifier, spacing, 0.0F, 2),
            textColor,
            0L,
            fontWeight,
            0L,
            q3.k_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            ((dirty shr 3) and 0xe) or 0x180030,
            0,
            129976,
        )
        composer.p(true)
        // The emitted path always records rootModifier, so the caller's modifier is dropped once
        // content has been composed.
        restartModifier = rootModifier
    } else {
        composer.R()
        restartModifier = modifier
    }
    val endRestartGroup = composer.r()
    // The update object captures the original changed value, not dirty, so a rerun recomputes the
    // flags from scratch.
    if (endRestartGroup != null) {
        endRestartGroup.d = AppIconHeaderUpdate(logo, appName, accentColor, restartModifier, changed)
    }
}

/**
 * Draws a full-width footer with a capped-width column holding a 52f-high purchase button, an 8f
 * gap and a text-style restore button.
 */
fun PurchaseFooter(
    onPurchase: vo.a_2,
    onRestore: vo.a_2,
    enabled: Boolean,
    accentColor: Long,
    backgroundColor: Long,
    composer: i0_2,
    changed: Int,
) {
    composer.Z(-1968152504)
    // The bit pairs are: onPurchase 4/2, onRestore 32/16, enabled 256/128, accentColor 2048/1024
    // and backgroundColor 16384/8192.
    val dirty = changed or (if (composer.h(onPurchase)) 4 else 2) or (if (composer.h(onRestore)) 32 else 16) or
            (if (composer.g(enabled)) 256 else 128) or (if (composer.e(accentColor)) 2048 else 1024) or
            (if (composer.e(backgroundColor)) 16384 else 8192)
    // With changed = 0 and every check false, dirty is 2|16|128|1024|8192 = 0x2492 = 9362, which
    // equals the mask result, so the second argument is false.
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val rootModifier = t1.o_2.a
        val fullWidth = s1_2.b(rootModifier, 1.0F)
        val localColorScheme = z0.y_2.a
        // The background takes the colour scheme's p field with 0.95F, spread over the full width.
        val background = y.n_2.g(
            fullWidth,
            x_2.b((composer.j(localColorScheme) as z0.x_2).p, 0.95F),
            f0_2.b,
        )
        val boxMeasurePolicy = e0.p_2.d(t1.b_2.e, false)
        val compositeKeyHash = composer.T.hashCode()
        val compositionLocalMap = composer.l()
        val materialized = t1.a_2.c(composer, background)
        val constructor = t2.f_2.b
        composer.b0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = t2.f_2.f
        d1.h_2.D(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = t2.f_2.e
        d1.h_2.D(composer, compositionLocalMap, setLocalMap)
        val boxedKeyHash: Int = compositeKeyHash
        val setKeyHash = t2.f_2.i
        d1.h_2.D(composer, boxedKeyHash, setKeyHash)
        val applyKeyHash = t2.f_2.j
        d1.h_2.z(composer, applyKeyHash)
        val setModifier = t2.f_2.c
        d1.h_2.D(composer, materialized, setModifier)
        // The column's width is capped at SpacerHolder.maxContentWidth before filling, and 16f is
        // then applied around it. The purchase button is capped separately at 480f.
        val columnModifier = e0.c_2.s(
            e0.c_2.o(s1_2.b(s1_2.n(rootModifier, 0.0F, SpacerHolder.maxContentWidth, 1), 1.0F)),
            16f,
        )
        val horizontalAlignment = t1.b_2.n
        val measurePolicy = w_2.a(e0.j_2.c, horizontalAlignment, composer, 48)
        val columnKeyHash = composer.T.hashCode()
        val columnLocalMap = composer.l()
        val columnMaterialized = t1.a_2.c(composer, columnModifier)
        composer.b0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.l0()
        }
        d1.h_2.D(composer, measurePolicy, setMeasurePolicy)
        d1.h_2.D(composer, columnLocalMap, setLocalMap)
        w0_2.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
        d1.h_2.D(composer, columnMaterialized, setModifier)
        // Button colours come from accentColor and backgroundColor, in that order.
        val buttonColors = s_2.a(accentColor, backgroundColor, composer, 12)
        z1_2.b(
            onPurchase,
            s1_2.c(s1_2.b(s1_2.n(rootModifier, 0.0F, 480f, 1), 1.0F), 52f),
            enabled,
            null,
            buttonColors,
            null,
            null,
            null,
            PaywallComposables.PurchaseButton,
            composer,
            (dirty and 0xe) or 0x30000030 or (dirty and 0x380),
            488,
        )
        e0.c_2.e(composer, s1_2.c(rootModifier, 8f))
        val onSurface = (composer.j(localColorScheme) as z0.x_2).q
        val transparent = x_2.h
        // The restore button uses transparent colours for three of its colour slots and the
        // scheme's q colour for the other. It is always built with false as its third argument,
        // regardless of enabled.
        z1_2.i(
            onRestore,
            null,
            false,
            null,
            s_2.c(composer.j(z0.y_2.a) as z0.x_2).a(transparent, onSurface, transparent, transparent),
            null,
            PaywallComposables.RestoreButton,
            composer,
            ((dirty shr 3) and 0xe) or 0x30000000,
            494,
        )
        // The first call closes the column and the second closes the outer box; reversing or
        // dropping one would unbalance the nesting.
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            PurchaseFooterUpdate(onPurchase, onRestore, enabled, accentColor, backgroundColor, changed)
    }
}

/**
 * There is no accentColor parameter here, so accentColor in this body refers to the file-level
 * value.
 */
fun PackagePaywall(
    packages: List<*>,
    viewModel: PaywallViewModel?,
    overrideIconStatus: AdUnitResolver?,
    onSelectPackage: vo.c_2,
    onPurchase: vo.a_2,
    onRestore: vo.a_2,
    modifier: r_2?,
    composer: i0_2,
    changed: Int,
) {
    composer.Z(-145140846)
    var iconOverride = overrideIconStatus
    // The constant 0xd80000 always sets bits 19, 20, 22 and 23 for the two trailing slots.
    val dirty = changed or (if (composer.h(packages)) 4 else 2) or (if (composer.f(viewModel)) 32 else 16) or
            (if (composer.f(overrideIconStatus)) 256 else 128) or (if (composer.h(onSelectPackage)) 2048 else 1024) or
            (if (composer.h(onPurchase)) 16384 else 8192) or (if (composer.h(onRestore)) 131072 else 65536) or
            0xd80000
    val restartModifier: r_2?
    if (composer.O(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val darkTheme = y.n_2.p(composer)
        composer.X(1141659847)
        var rememberedDebuggable = composer.L()
        val emptySlot = d1.m_2.a
        if (rememberedDebuggable === emptySlot) {
            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE. It is computed only when the slot
            // read returns emptySlot.
            rememberedDebuggable = (2 and context.applicationInfo.flags) != 0
            composer.i0(rememberedDebuggable)
        }
        val isAppDebuggable = rememberedDebuggable as Boolean
        composer.p(false)
        composer.X(1141830750)
        var rememberedAppName = composer.L()
        if (rememberedAppName === emptySlot) {
            // The label comes from the package manager and is converted to a String once, on the
            // same emptySlot condition.
            rememberedAppName = context.applicationInfo.loadLabel(context.packageManager).toString()
            composer.i0(rememberedAppName)
        }
        val appName = rememberedAppName as String
        composer.p(false)
        var rememberedIcon = composer.L()
        if (rememberedIcon === emptySlot) {
            // The icon state starts as null and is filled in later through the state object passed
            // to AppIconLoader.
            rememberedIcon = d1.h_2.w(null)
            composer.i0(rememberedIcon)
        }
        val loadedIconState = rememberedIcon as c1_2<Bitmap?>
        // The colour list starts empty again whenever the icon changes.
        val iconChanged = composer.f(loadedIconState.value as Bitmap?) or composer.f(null)
        var rememberedColors = composer.L()
        if (iconChanged || rememberedColors === emptySlot) {
            rememberedColors = d1.h_2.w(t_2.a)
            composer.i0(rememberedColors)
        }
        val iconColorsState = rememberedColors as c1_2<Any?>
        val loadedIcon = loadedIconState.value as Bitmap?
        val loaderChanged = composer.h(null) or composer.f(iconColorsState) or composer.h(context)
        var loadIcon = composer.L()
        if (loaderChanged || loadIcon === emptySlot) {
            loadIcon = AppIconLoader(loadedIconState, iconColorsState, context, null)
            composer.i0(loadIcon)
        }
        // loadedIcon is passed alongside the loader, so a new bitmap value reaches this call on
        // the next pass.
        d1.h_2.h(loadedIcon, null, loadIcon as vo.e_2, composer)
        // Only debuggable builds honour the override.
        if (!isAppDebuggable) {
            iconOverride = null
        }
        val hasOverride: Boolean
        if (iconOverride != null) {
            hasOverride = true
        } else {
            hasOverride = false
        }
        val iconColor: Long
        // An empty list, as after a reset, uses the scheme's a colour. Otherwise pickColor
        // searches the list against x_2.b in dark theme or x_2.d in light theme, and a null pick
        // falls back to the same scheme colour.
        if ((iconColorsState.value as List<*>).isEmpty()) {
            composer.X(1142893151)
            iconColor = (composer.j(z0.y_2.a) as z0.x_2).a
            composer.p(false)
        } else {
            composer.X(1143064023)
            val picked = CacheUtils.pickColor(iconColorsState.value as List<*>, if (darkTheme) x_2.b else x_2.d)
            if (picked == null) {
                composer.X(-2041331431)
                iconColor = (composer.j(z0.y_2.a) as z0.x_2).a
                composer.p(false)
            } else {
                composer.X(-2041336949)
                composer.p(false)
                iconColor = picked.a
            }
            composer.p(false)
        }
        val resolvedAccent: Long
        // An active override ignores the icon colours entirely and uses the file-level accent.
        if (hasOverride) {
            resolvedAccent = accentColor
        } else {
            resolvedAccent = iconColor
        }
        val contentColor: Long
        // With an override, content is fixed to x_2.d. Without one, pickColor searches the theme
        // fallback combined with the icon colours against iconColor, and a null pick uses the
        // scheme's b colour.
        if (hasOverride) {
            composer.X(1143384501)
            composer.p(false)
            contentColor = x_2.d
        } else {
            composer.X(1143524993)
            val iconColors = iconColorsState.value as List<*>
            val fallback = if (darkTheme) x_2.b else x_2.d
            val picked = CacheUtils.pickColor(io.o_2.O1(n6.i_2.B0(x_2(fallback)), iconColors), iconColor)
            if (picked == null) {
                composer.X(-2041315941)
                contentColor = (composer.j(z0.y_2.a) as z0.x_2).b
                composer.p(false)
            } else {
                composer.X(-2041322079)
                composer.p(false)
                contentColor = picked.a
            }
            composer.p(false)
        }
        val fillMaxSize = s1_2.c
        // The gradient goes from resolvedAccent with 0.2F to resolvedAccent with 0.0F across the
        // full-size box.
        val gradientStart = x_2.b(resolvedAccent, 0.2F)
        val gradientEnd = x_2.b(resolvedAccent, 0.0F)
        val background = y.n_2.f(
            fillMaxSize,
            di.b_2.p(n6.i_2.C0(x_2(gradientStart), x_2(gradientEnd))),
            f0_2.b,
        )
        val boxMeasurePolicy = e0.p_2.d(t1.b_2.a, false)
        val compositeKeyHash = composer.T.hashCode()
        val compositionLocalMap = composer.l()
        val materialized = t1.a_2.c(composer, background)
        val constructor = t2.f_2.b
        composer.b0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.l0()
        }
        d1.h_2.D(composer, boxMeasurePolicy, t2.f_2.f)
        d1.h_2.D(composer, compositionLocalMap, t2.f_2.e)
        d1.h_2.D(composer, compositeKeyHash, t2.f_2.i)
        d1.h_2.z(composer, t2.f_2.j)
        d1.h_2.D(composer, materialized, t2.f_2.c)
        val transparent = x_2.g
        // The screen container is transparent so the gradient shows through. The bottom bar gets
        // the packages, the callbacks, viewModel and both colours; the body also gets the override
        // state, app name and icon state.
        g2_2.a(
            fillMaxSize,
            null,
            n1.i_2.d(
                -1275945433,
                PaywallBottomBar(packages, onPurchase, onRestore, viewModel, resolvedAccent, contentColor),
                composer,
            ),
            null,
            null,
            0,
            transparent,
            0L,
            null,
            n1.i_2.d(
                -291497059,
                PaywallBody(
                    packages,
                    resolvedAccent,
                    contentColor,
                    viewModel,
                    onSelectPackage as (Any?) -> Unit,
                    hasOverride,
                    iconOverride,
                    appName,
                    loadedIconState,
                ),
                composer,
            ),
            composer,
            806879622,
            442,
        )
        composer.p(true)
        // The emitted path records t1.o_2.a, so the modifier argument is used only when
        // composition is skipped.
        restartModifier = t1.o_2.a
    } else {
        composer.R()
        restartModifier = modifier
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        // The update object receives overrideIconStatus rather than iconOverride, so each rerun
        // applies the debuggable check again.
        endRestartGroup.d =
            PackagePaywallUpdate(
                packages,
                viewModel,
                overrideIconStatus,
                onSelectPackage,
                onPurchase,
                onRestore,
                restartModifier,
                changed,
            )
    }
}
