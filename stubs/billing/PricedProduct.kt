// Stand-in for the purchases SDK's priced product (renamed; not served): its price in micros and currency.
package billing

class PricedProduct(private val price: Price) {
    class Price(@JvmField val amountMicros: Long, @JvmField val currencyCode: String)

    fun getPrice(): Price = price
}
