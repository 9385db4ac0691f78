// A renamed merged class (kind selects the role; not served as a jar): the bridge plugin it holds (b); kind 14 is
// the handle that unregisters a snapshot apply observer (a).
package io.sysatix.capacitorjs.plugins.firebase.authentication

class d_2(@JvmField val b: Any?) {
    @JvmField var a: Any? = null
    @JvmField var kind: Int = 0

    constructor(observer: Any?, kind: Int) : this(null) {
        a = observer
        this.kind = kind
    }

    /** dispose: takes the observer out of the global snapshot's apply observers. */
    fun d() {
        synchronized(app.snapshot.SnapshotKernel.lock) {
            app.snapshot.SnapshotKernel.applyObservers = app.snapshot.SnapshotKernel.applyObservers - a
        }
    }
}
