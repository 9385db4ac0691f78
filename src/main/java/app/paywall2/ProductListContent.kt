/*
 * Fills the given scope with one entry per product, followed by a trailing spacer. invoke passes
 * items.size and a g0.f_2 to scope.b.a. The g0.f_2 bundles a key from ProductKey, a type from
 * ProductContentType and a body from ListItemContent, which carries the colors, packageState and
 * click callback into every cell.
 */
package app.paywall2

import app.billing.TextState
import app.billing.TextState as v_2
import functions.Consumer

import ho.b0_2

class ProductListContent(
    @JvmField
    val items: List<Any?>,
    @JvmField
    val backgroundColor: Long,
    @JvmField
    val borderColor: Long,
    @JvmField
    val packageState: v_2?,
    @JvmField
    val onItemClick: (Any?) -> Unit,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val lazyListScope = scope as g0.h_2
        val keyFactory = a0.f_2(13)
        val products = items
        val size = products.size
        val key = ProductKey(0, keyFactory, products)
        val contentType = ProductContentType(products, 0)
        // onItemClick must also implement Consumer, or this cast throws ClassCastException.
        val itemContent = ListItemContent(products as List<TextState>, backgroundColor, borderColor, packageState, onItemClick as Consumer)
        val composableItemContent = n1.d_2(802480018, itemContent, true)
        lazyListScope.b.a(size, g0.f_2(key, contentType, composableItemContent))
        // Spacer item after the products, only when there are any
        if (products.isNotEmpty()) {
            g0.h_2.m(lazyListScope, PaywallComposables.ItemSpacer)
        }
        return b0_2.a
    }
}
