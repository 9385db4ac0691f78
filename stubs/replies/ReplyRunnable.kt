// Stands in for androidx.core's request-and-reply runnable (RequestExecutor.ReplyRunnable, renamed): runs the
// callable and posts its result to the consumer on the handler.
package replies

import android.os.Handler
import java.util.concurrent.Callable

class ReplyRunnable(private val kind: Int) : Runnable {
    var callable: Callable<fontrequest.TypefaceOutcome>? = null
    var consumer: fontrequest.FontReplyConsumer? = null
    var handler: Handler? = null

    override fun run() {
        // A throwing callable escapes run here, while androidx's ReplyRunnable catches it and
        // replies null.
        val result = callable!!.call()
        val target = consumer!!
        handler!!.post { target.accept(result) }
    }
}
