// Stand-in for a renamed paywall UI state holder (not served): its scope (n), whether it is closed (k) or loading
// (l), its two pending values (o, p) and the callback of a reset (e).
package pm

import kotlinx.coroutines.CoroutineScope

class z_2(@JvmField var n: CoroutineScope, @JvmField val e: () -> Unit) {
    @JvmField var k = false
    @JvmField var l = false
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
}
