// Stand-in for Firebase Performance's app start trace (renamed fields; not served): the onResume time (i) and the
// pre-draw post time (j).
package com.google.firebase.perf.metrics

class AppStartTrace {
    @JvmField var i: startup.StartupState? = null
    @JvmField var j: startup.StartupState? = null
}
