// Stand-in for the purchases SDK's lazily started component (not served): reading lazyValue starts it.
package startup

class LazyInitializer(val lazyValue: Lazy<Any?>)
