// Stand-in for the ads attribution library's coroutine-to-future adapter (androidx; only an AAR): hands on to
// Guava's SettableFuture, completed with the deferred's outcome; cancelling the future cancels the deferred.
package futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object FutureConverter {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> asFuture(deferred: Deferred<T>): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> future.set(deferred.getCompleted())
                is CancellationException -> future.cancel(false)
                else -> future.setException(cause)
            }
        }
        future.addListener({ if (future.isCancelled) deferred.cancel() }, MoreExecutors.directExecutor())
        return future
    }
}
