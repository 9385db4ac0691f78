// kotlinx.coroutines' launch (with its defaults) under a renamed name: hp.f0_2's.
package app

object AppLogger {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any?, defaults: Int) =
        hp.f0_2.C(scope, context, block, defaults)
}
