// Stand-in for the purchases SDK's cache of purchases already sent to the server (renamed; not served): by token.
package cache

class PurchaseCache {
    @JvmField val sentTokens = HashSet<Any?>()

    /** The purchases of [byToken] whose tokens were already sent. */
    fun cachedPurchases(byToken: Map<*, *>): List<Any?> = byToken.filterKeys { it in sentTokens }.values.toList()
}
