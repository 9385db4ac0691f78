/*
 * Draws one selectable product row for the paywall and holds the slot lambdas for the purchase,
 * restore and spacer content. productCell reads its colors and picks a background and a content
 * color from the selection state. It runs each color through y0_2.a, then builds a clickable,
 * tagged row node that holds a status icon, the product name and its price. Both composable
 * functions end by handing a restart object, built from their original arguments, to the scope
 * returned by composer.r(). The two icon vectors are built on first use and shared through static
 * fields, so every later cell reuses the same instance.
 */
package app.paywall2

import a2.f0_2

import d1.i0_2
import d1.q1_2
import d1.t2_2
import d1.u2_2
import d1.v1_2

import products.StoreProduct as h0_2

import e0.b1_2
import e0.o1_2
import e0.p1_2
import e0.s1_2

import androidx.compose.ui.text.TextStyle as n0_2

import app.dispatch.RcPackage as x0_2

import app.paywall.util.v_2

import t1.r_2

import u2.j0_2

import scroll.fling.y0_2

import z0.a1_2
import z0.k3_2
import z0.r3_2
import z0.s3_2
import z0.x_2
import z0.y_2

object PaywallComposables {
    @JvmField
    val RestoreButton: n1.d_2 = n1.d_2(-1536372177, PaywallContent(2), false)
    @JvmField
    val PurchaseButton: n1.d_2 = n1.d_2(-1207225124, PaywallContent(1), false)
    @JvmField
    val ItemSpacer: n1.d_2 = n1.d_2(399915721, PaywallContent(0), false)

    @JvmStatic
    fun warningMessage(warning: app.ads.AdUnitResolver, color: Long, modifier: r_2?, composer: i0_2, changed: Int) {
        composer.Z(-1893499378)
        // Only bit 0 of changed is examined. When composer.O accepts it, the modifier is replaced
        // by t1.o_2.a; otherwise composer.R() runs and the passed modifier is kept. Nothing else
        // is emitted, and warning and color only reach the restart object.
        val defaultsMask = changed and 1
        val resolvedModifier: r_2?
        if (composer.O(defaultsMask, defaultsMask != 0)) {
            resolvedModifier = t1.o_2.a
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope: v1_2? = composer.r()
        // A null scope records no restart. Otherwise the restart keeps the resolved modifier, not
        // necessarily the caller's, along with the original changed flags.
        if (scope != null) {
            scope.d = WarningMessageRestart(warning, color, resolvedModifier, changed, 0)
        }
    }

    @JvmStatic
    fun productCell(
        item: x0_2,
        backgroundColor: Long,
        borderColor: Long,
        isSelected: Boolean,
        onItemClick: () -> Any?,
        modifier: r_2?,
        composer: i0_2,
        changed: Int,
    ) {
        val product: h0_2 = item.c
        composer.Z(-1369842881)
        // Each parameter adds a two-bit field to the dirty flags: the higher bit when the composer
        // check reports true, the lower bit otherwise, with the modifier field forced to 0x30000.
        // For item, 4 is ORed in when composer.h(item) is true and 2 when it is false.
        val dirty = changed or (if (composer.h(item)) 4 else 2)
        var cellBackground = backgroundColor
        val dirtyAll = dirty or (if (composer.e(backgroundColor)) 32 else 16) or (if (composer.e(borderColor)) 256 else 128) or
            (if (composer.g(isSelected)) 2048 else 1024) or (if (composer.h(onItemClick)) 16384 else 8192) or 0x30000
        val resolvedModifier: r_2?
        if (composer.O(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
            if (isSelected) {
                composer.X(2135959946)
            } else {
                composer.X(2135961809)
                // Unselected cells ignore backgroundColor and use field r of the x_2 read through
                // y_2.a, passed with 0.5f to a2.x_2.b. Selected cells keep the caller's color.
                cellBackground = a2.x_2.b((composer.j(y_2.a) as x_2).r, 0.5f)
            }
            composer.p(false)
            // The value of this state, cast to a2.x_2, is what the row background uses below, not
            // cellBackground directly.
            val backgroundState: t2_2 = y0_2.a(cellBackground, null, "productCellBackground", composer, 384, 10)
            val contentColor: Long
            if (isSelected) {
                composer.X(2135966608)
                composer.p(false)
                // Selected cells reuse borderColor as their content color; otherwise field q of
                // the same x_2 is read. The choice feeds contentState, whose value later colors
                // the icon, title and price.
                contentColor = borderColor
            } else {
                composer.X(2135968168)
                contentColor = (composer.j(y_2.a) as x_2).q
                composer.p(false)
            }
            val contentState: t2_2 = y0_2.a(contentColor, null, "productCellContent", composer, 384, 10)
            val modifierCompanion = t1.o_2.a
            // The chain wraps the companion modifier through s1_2, x1.g_2, y.n_2 and k0.b_2 calls.
            // The background color comes from backgroundState.value. isSelected and onItemClick go
            // to the outermost k0.b_2.a call, the only place the click lambda is passed.
            val selectableModifier: r_2 = k0.b_2.a(y.n_2.g(x1.g_2.c(s1_2.b(s1_2.n(modifierCompanion, 0.0f, 560f, 1), 1.0f), l0.g_2.a(18f)),
                (backgroundState.value as a2.x_2).a, f0_2.b), isSelected, b3.j_2(3), onItemClick)
            val packageId: String = item.a
            // The tag is built from the package id, for example id "monthly" gives
            // "SelectButton_monthly", so two cells share a tag only when their packages share an
            // id.
            val rowModifier: r_2 = e0.c_2.s(j0_2.H(selectableModifier, "SelectButton_" + packageId), 16f)
            val verticalAlignment: t1.f_2 = t1.b_2.k
            val measurePolicy: p1_2 = o1_2.a(e0.j_2.g(12f), verticalAlignment, composer, 54)
            // Long.hashCode folds composer.T into an int by XORing its high and low 32 bits.
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val localMap: q1_2 = composer.l()
            val materializedModifier: r_2 = t1.a_2.c(composer, rowModifier)
            val nodeFactory: t2.y_2 = t2.f_2.b
            composer.b0()
            // composer.S chooses between k(nodeFactory) and l0(). The D and z calls that follow
            // write the measure policy, local map, hash and modifier for the node handled here, so
            // they must stay after this branch.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.l0()
            }
            d1.h_2.D(composer, measurePolicy, t2.f_2.f)
            d1.h_2.D(composer, localMap, t2.f_2.e)
            d1.h_2.D(composer, compositeKeyHash, t2.f_2.i)
            d1.h_2.z(composer, t2.f_2.j)
            d1.h_2.D(composer, materializedModifier, t2.f_2.c)
            // Icon vectors are built once and cached in their static fields
            var icon: g2.f_2?
            if (isSelected) {
                icon = v_2.b
                if (icon == null) {
                    val iconBuilder = g2.e_2("Filled.CheckCircle", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = a2.x0_2(a2.x_2.b)
                    val pathBuilder = g2.g_2()
                    val nodes = pathBuilder.a
                    pathBuilder.h(12.0f, 2.0f)
                    pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    pathBuilder.i(4.48f, 10.0f, 10.0f, 10.0f)
                    pathBuilder.i(10.0f, -4.48f, 10.0f, -10.0f)
                    // This node is added straight to the builder's own list a, the same list later
                    // passed to g2.e_2.a, so it sits in order between the builder calls before and
                    // after it.
                    nodes.add(g2.q_2(17.52f, 2.0f, 12.0f, 2.0f))
                    pathBuilder.c()
                    pathBuilder.h(10.0f, 17.0f)
                    pathBuilder.g(-5.0f, -5.0f)
                    pathBuilder.g(1.41f, -1.41f)
                    pathBuilder.g(3.59f, 3.58f)
                    pathBuilder.f(17.59f, 6.59f)
                    pathBuilder.f(19.0f, 8.0f)
                    pathBuilder.g(-9.0f, 9.0f)
                    pathBuilder.c()
                    g2.e_2.a(iconBuilder, nodes, fill)
                    icon = iconBuilder.b()
                    v_2.b = icon
                }
            } else {
                icon = sl.a_2.a_5
                if (icon == null) {
                    val iconBuilder = g2.e_2("Outlined.Circle", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = a2.x0_2(a2.x_2.b)
                    val pathBuilder = g2.g_2()
                    pathBuilder.h(12.0f, 2.0f)
                    pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    pathBuilder.d(2.0f, 17.52f, 6.48f, 22.0f, 12.0f, 22.0f)
                    pathBuilder.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    pathBuilder.d(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
                    pathBuilder.c()
                    pathBuilder.h(12.0f, 20.0f)
                    pathBuilder.d(7.58f, 20.0f, 4.0f, 16.42f, 4.0f, 12.0f)
                    pathBuilder.d(4.0f, 7.58f, 7.58f, 4.0f, 12.0f, 4.0f)
                    pathBuilder.d(16.42f, 4.0f, 20.0f, 7.58f, 20.0f, 12.0f)
                    pathBuilder.d(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                    pathBuilder.c()
                    g2.e_2.a(iconBuilder, pathBuilder.a, fill)
                    icon = iconBuilder.b()
                    sl.a_2.a_5 = icon
                }
            }
            // The tint takes contentState's color with 1.0f for selected cells and 0.5f for
            // unselected ones.
            a1_2.b(
                icon,
                null,
                null,
                a2.x_2.b((contentState.value as a2.x_2).a, if (isSelected) {
                    1.0f
                } else {
                    0.5f
                }),
                composer,
                48,
                4
            )
            val name = product.name
            val typographyLocal: u2_2 = s3_2.a
            // The title uses style h and weight i3.h0_2.j from the r3_2 read through s3_2.a, and
            // gets the modifier b1_2(1.0f, true). The price below uses style k from the same
            // source and no modifier.
            val titleStyle: n0_2 = (composer.j(typographyLocal) as r3_2).h
            val titleWeight = i3.h0_2.j
            val titleColor = (contentState.value as a2.x_2).a
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            k3_2.b(
                name,
                b1_2(1.0f, true),
                titleColor,
                0L,
                titleWeight,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                titleStyle,
                composer,
                1572864,
                24960,
                110520
            )
            // The price string is field a of product.d(). Both texts read their color from
            // contentState's current value.
            val price = product.d().a
            val priceStyle: n0_2 = (composer.j(typographyLocal) as r3_2).k
            k3_2.b(
                price,
                null,
                (contentState.value as a2.x_2).a,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                priceStyle,
                composer,
                0,
                0,
                131066
            )
            // Closes what composer.b0() opened, after the icon and both texts have been emitted.
            composer.p(true)
            // When the body runs, the caller's modifier is dropped for the plain companion, and
            // that is what the restart object receives.
            resolvedModifier = modifierCompanion
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope: v1_2? = composer.r()
        if (scope != null) {
            // The restart gets the original changed flags, not dirtyAll.
            scope.d = ProductCellRestart(item, backgroundColor, borderColor, isSelected, onItemClick, resolvedModifier, changed)
        }
    }
}
