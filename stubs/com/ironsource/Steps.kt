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
    }
}

class vd_2 {
    companion object {
        /** An exit record's description: its reason and the time it happened. */
        @JvmStatic fun d(info: ApplicationExitInfo): Any = "reason=${info.reason} timestamp=${info.timestamp}"
    }
}
