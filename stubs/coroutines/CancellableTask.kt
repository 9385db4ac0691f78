// Stand-in for kotlinx.coroutines' cancellable continuation as a resumable task (renamed; the real library is in
// the build).
package coroutines

class CancellableTask(private val continuation: kotlin.coroutines.Continuation<Any?>) {
    fun resume(value: Any?) {
        continuation.resumeWith(Result.success(value))
    }
}
