// Stand-in for the purchases SDK's cache refresher (renamed; not served): no updates come here, so waiting for them
// ends at once.
package cache

class Refresher {
    companion object {
        suspend fun awaitUpdates(refresher: Refresher): Any? = Unit
    }
}
