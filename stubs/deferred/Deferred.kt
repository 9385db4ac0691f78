// Stand-ins for Firebase components' deferred provider (renamed; not served): the callback told once a component is
// available, and the provider that gives it.
package deferred

fun interface ComponentProvider {
    fun get(): Any?
}

interface DeferredCallback {
    fun onAvailable(provider: ComponentProvider)
}
