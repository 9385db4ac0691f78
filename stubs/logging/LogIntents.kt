// The purchases SDK's log intents and their level switch under the names the billing code uses: the log intents
// (wj.z_2) and their switch map.
package logging

typealias LogIntent = wj.z_2

object LogIntentMapping {
    @JvmStatic
    val switchMap: IntArray get() = wj.b0_2.`$SwitchMap$wj$z_2`

    @JvmStatic
    val indices: IntArray get() = switchMap
}
