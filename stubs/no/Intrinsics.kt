// The Kotlin library's coroutine intrinsics (CoroutineSingletons), renamed: the marker a suspending call returns.
package no

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
