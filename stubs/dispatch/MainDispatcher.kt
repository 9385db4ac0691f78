// Stand-ins for the purchases SDK's main-thread dispatcher and transaction loader (renamed; not served): a dispatcher
// posts to its handler; the loader holds the purchase cache and product store it reads.
package dispatch

class MainDispatcher(@JvmField val handler: android.os.Handler) {
    companion object {
        @JvmStatic
        fun post(dispatcher: MainDispatcher, action: Runnable) {
            dispatcher.handler.post(action)
        }
    }
}

class TransactionLoader(@JvmField val purchaseCache: Any?, @JvmField val productStore: Any?)
