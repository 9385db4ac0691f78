// Stand-in for a renamed merged comparator of the purchases SDK (not served): kind 17 orders purchases by time.
package sorting

class PurchaseOrder(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as app.store.StoreTransaction).purchaseTime.compareTo((b as app.store.StoreTransaction).purchaseTime)
}
