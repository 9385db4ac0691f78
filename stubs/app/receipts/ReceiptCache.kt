// The purchases SDK's cache of posted receipts (renamed; not served as a jar): the users whose receipts were posted.
package app.receipts

class ReceiptCache {
    @JvmField val posted = LinkedHashMap<String, Boolean?>()

    fun record(appUserId: String, flag: Boolean?) {
        posted[appUserId] = flag
    }
}
