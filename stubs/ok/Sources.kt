// Stand-ins for the purchases SDK's models (renamed; not served): an item (opaque) and a source of values by key,
// which holds none here.
package ok

class z_2

open class g1_2 {
    open fun h(key: String, continuation: kotlin.coroutines.Continuation<*>): Any? = null
}
