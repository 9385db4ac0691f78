// Stand-in for the Pangle SDK's video controller accessors (renamed; not served): the progress state its stall check
// reads and writes on a com.bytedance.sdk.openadsdk.core.kus.uq.rz.
package timer

import android.os.Handler
import com.bytedance.sdk.openadsdk.core.kus.uq.rz

object TimerUtils {
    @JvmStatic fun getHandle(c: rz): Any? = c.handle
    @JvmStatic fun getHandler(c: rz): Handler? = c.handler
    @JvmStatic fun getLastValue(c: rz): Long = c.lastValue
    @JvmStatic fun setLastValue(c: rz, value: Long) { c.lastValue = value }
    @JvmStatic fun getAccumulated(c: rz): Long = c.accumulated
    @JvmStatic fun setCounter(c: rz, value: Long) { c.accumulated = value }
    @JvmStatic fun getStep(c: rz): Long = c.step
    @JvmStatic fun getBase(c: rz): Long = c.base
    @JvmStatic fun isTimedOut(c: rz): Boolean = c.timedOut
    @JvmStatic fun setActive(c: rz, active: Boolean) { c.stalled = active }

    /** Reports a stall (701) or its end (702) with the extra code. */
    @JvmStatic fun setRange(c: rz, code: Int, extra: Int) {
        c.rangeCode = code
        c.rangeLimit = extra
        c.timedOut = code == 701
    }

    @JvmStatic fun flush(c: rz) { c.timedOut = false }

    @JvmStatic fun setWindow(c: rz, position: Long, duration: Long) {
        c.windowPosition = position
        c.windowDuration = duration
    }

    @JvmStatic fun markTick(c: rz, position: Long) { c.lastValue = position }
}
