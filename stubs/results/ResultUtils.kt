// Stand-in for the Kotlin runtime's result helpers (kotlin.ResultKt), under the renamed name the code uses: a
// resumed value is either the value itself or a failure that throwOnFailure rethrows.
package results

object ResultUtils {
    class Failure(@JvmField val exception: Throwable)

    @JvmStatic
    fun wrap(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()

    @JvmStatic
    fun failure(exception: Throwable): Failure = Failure(exception)

    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Failure) throw value.exception
    }
}
