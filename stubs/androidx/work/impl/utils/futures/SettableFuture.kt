// Stand-in for WorkManager's settable future (an AAR, not rebuilt) over Guava's AbstractFuture: what it holds once
// done (value: the result, a Failure or a Cancellation), read directly by the workers.
package androidx.work.impl.utils.futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class SettableFuture<V> : AbstractFuture<V>() {
    class Cancellation(@JvmField val interrupted: Boolean)

    class Failure(@JvmField val exception: Throwable)

    @JvmField @Volatile var value: Any? = null

    public override fun set(value: V): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    public override fun setFuture(future: ListenableFuture<out V>): Boolean = super.setFuture(future)

    override fun afterDone() {
        value = if (isCancelled) {
            Cancellation(wasInterrupted())
        } else {
            try {
                Futures.getDone(this)
            } catch (e: ExecutionException) {
                Failure(e.cause ?: e)
            }
        }
    }
}
