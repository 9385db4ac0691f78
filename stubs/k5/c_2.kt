// Stand-in for an androidx.credentials provider request (renamed; an AAR): the callback its answer goes to, and the
// executor the answer is delivered on.
package k5

import java.util.concurrent.Executor

class c_2(private val callback: b5.d_2, private val executor: Executor) {
    fun g(): b5.d_2 = callback

    fun callbackExecutor(): Executor = executor
}
