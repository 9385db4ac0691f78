// Stand-in for Firebase components' deferred provider and lazy provider set (renamed; not served): a deferred
// provider waits (EMPTY) until its value's provider arrives, then hands it to its handler; a lazy set queues
// providers until its values exist.
package components

import app.provider.ValueProvider

class DeferredProvider(@JvmField var handler: inject.ProviderHandler?) {
    @JvmField var delegate: Any? = EMPTY

    companion object {
        @JvmField val EMPTY = Any()
    }
}

class LazyProviderSet {
    @JvmField var values: MutableSet<Any?>? = null
    @JvmField val providers = LinkedHashSet<ValueProvider>()
}
