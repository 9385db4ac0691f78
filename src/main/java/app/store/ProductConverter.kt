/*
 * Maps an Amazon product onto a store product, with the price turned into micros and kept
 * alongside the shown text and currency code.
 */
package app.store

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import com.amazon.device.iap.model.Product
import java.math.BigDecimal
import products.StoreProduct

/**
 * Turns an Amazon product into a store product; its price is read from the price the store shows.
 */
object ProductConverter {
    @JvmStatic
    fun convert(product: Product): StoreProduct {
        // A null price, or text that leaves no parsable number, throws PurchasesException with
        // StoreProblemError.
        val shown = product.price
        // The amount is the number in the shown price, its thousands separators dropped ("$1,299.99").
        val amount = shown?.filter { it.isDigit() || it == '.' }?.toBigDecimalOrNull()
            ?: throw PurchasesException(
                PurchasesError("Product ${product.sku} has no readable price: $shown", PurchasesErrorCode.StoreProblemError)
            )
        // 1299.99 times 1,000,000 gives 1,299,990,000 micros; toLong drops any digits finer than a
        // micro.
        val micros = amount.multiply(BigDecimal(1_000_000)).toLong()
        return StoreBilling.Product(product.sku, product.title, billing.product.PriceInfo(micros, shown, product.currencyCode), null)
    }
}
