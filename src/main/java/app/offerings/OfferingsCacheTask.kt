/*
 * Dispatches cache work by kind; kind 1 writes pending JSON to disk, and any other kind does
 * nothing.
 */
package app.offerings

/**
 * Background work on an offerings cache: kind 1 writes the pending JSON to disk.
 */
class OfferingsCacheTask(private val cache: OfferingsCache, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> cache.writeToDisk()
        }
    }
}
