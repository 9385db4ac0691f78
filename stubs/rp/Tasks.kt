// Stands in for kotlinx-coroutines-play-services' await pieces (renamed): the direct executor (a_2.a) and the listener
// that resumes a continuation with a task's outcome.
package rp

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

object a_2 {
    @JvmField
    val a = java.util.concurrent.Executor { it.run() }
}

class b_2<T>(private val continuation: CancellableContinuation<T>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        // A canceled task reaches task.result here, while the library's await cancels the
        // continuation instead.
        if (exception != null) continuation.resumeWith(Result.failure(exception)) else continuation.resumeWith(Result.success(task.result))
    }
}
