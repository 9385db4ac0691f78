// Stand-in for ironSource ad SDK internals (renamed; not served, not rebuilt) whose deferred steps the merged
// runners call: with the SDK not here, each step has nothing to do.
package com.ironsource

import android.app.ApplicationExitInfo

class Ec {
    companion object {
        @JvmStatic fun c(self: Ec?): Any = Unit
    }
}

class Pb {
    companion object {
        @JvmStatic fun Z0(self: Pb?): Any = Unit
    }
}

class cc {
    companion object {
        @JvmStatic fun L(self: cc?): Any = Unit
    }
}

class m6_2 {
    companion object {
        @JvmStatic fun M(self: m6_2?): Any = Unit
        @JvmStatic fun N(self: m6_2, activity: android.app.Activity, result: kotlin.jvm.internal.a0_2): Any = Unit
    }
}

class vd_2 {
    companion object {
        /** An exit record's description: its reason and the time it happened. */
        @JvmStatic fun d(info: ApplicationExitInfo): Any = "reason=${info.reason} timestamp=${info.timestamp}"
    }
}

// DispatchFunction's ironSource kinds: function references the SDK hands its own values to; nothing to do here.
class T0
class Pa {
    companion object {
        @JvmStatic fun b(self: Pa?): Any = Unit
    }
}
class Ed {
    companion object {
        @JvmStatic fun b(self: T0?): Any = Unit
    }
}
class Z3 {
    companion object {
        @JvmStatic fun b(self: com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper?): Any = Unit
    }
}
class a3_2 {
    companion object {
        @JvmStatic fun b(json: org.json.JSONObject?): Any = Unit
    }
}
class t_2 {
    companion object {
        @JvmStatic fun c(json: org.json.JSONObject?): Any = Unit
        @JvmStatic fun d(json: org.json.JSONObject?): Any = Unit
    }
}
class ue_2 {
    companion object {
        @JvmStatic fun e(element: StackTraceElement?): Any = Unit
    }
}
class x1_2 {
    companion object {
        @JvmStatic fun d(step: Runnable?): Any = Unit
    }
}
class yb_2 {
    companion object {
        @JvmStatic fun b(entry: Map.Entry<*, *>?): Any = Unit
    }
}
