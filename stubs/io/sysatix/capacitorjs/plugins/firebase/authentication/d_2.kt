// A renamed merged class (kind selects the role; not served as a jar): kind 14 is the handle that unregisters a
// snapshot apply observer.
package io.sysatix.capacitorjs.plugins.firebase.authentication

class d_2(@JvmField val a: Any?, @JvmField val kind: Int) {
    /** dispose: takes the observer out of the global snapshot's apply observers. */
    fun d() {
        synchronized(app.snapshot.SnapshotKernel.lock) {
            app.snapshot.SnapshotKernel.applyObservers = app.snapshot.SnapshotKernel.applyObservers - a
        }
    }
}
