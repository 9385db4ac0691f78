// Stand-in for ironSource ad SDK internals (renamed; not served, not rebuilt): the ad-session callbacks and the
// helpers that post its steps. No SDK runs here: a session is not made, and a posted step runs on the given handler.
package com.ironsource

import android.os.Handler
import java.util.concurrent.ScheduledFuture

class A

class B

class H

/** Makes an ad session for a context. */
interface D {
    fun a(adSession: B, adSessionContext: H): A
}

/** Told whether something is enabled, giving its session state. */
interface U2 {
    fun a_6(enabled: Boolean): S2
}

class Hf {
    /** Posts an action. */
    interface a_2 {
        fun a(action: functions.Action)
    }
}

/** Told whether something is enabled. */
interface fg_2 {
    fun a(enabled: Boolean)
}

/** Cancelled. */
interface Jc {
    fun cancel()
}

class S2 {
    companion object {
        @JvmStatic fun l(self: S2, adSession: B, context: H): A? = null
    }
}

class kc_2 {
    companion object {
        @JvmStatic fun l(self: kc_2, adSession: B, context: H): A? = null
    }
}

class u6_2 {
    companion object {
        @JvmStatic fun c(self: u6_2, adSession: B, context: H): A? = null
    }
}

class Ea {
    companion object {
        @JvmStatic fun b(self: Ea, enabled: Boolean): S2? = null
    }
}

class Q5 {
    companion object {
        /** Cancels the scheduled step. */
        @JvmStatic fun b(future: ScheduledFuture<*>) {
            future.cancel(false)
        }
    }
}

class gg_2 {
    companion object {
        @JvmStatic fun d(thread: com.ironsource.environment.thread.b_2, action: functions.Action) {
            thread.handler.post { action.run() }
        }

        @JvmStatic fun f(handler: Handler, action: functions.Action) {
            handler.post { action.run() }
        }
    }
}

class o9_2 {
    companion object {
        @JvmStatic fun b(self: o9_2, enabled: Boolean) {}
    }
}
