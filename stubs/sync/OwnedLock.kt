// kotlinx.coroutines' Mutex with its owner and a semaphore (renamed, internal in the real library): the owner field
// (OWNER) is cleared before the lock is unlocked; a permit is given back by release.
package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class OwnedLock {
    @Volatile @JvmField var owner: Any? = null
    @JvmField val mutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Leaves the owner field set, while kotlinx's MutexImpl clears its owner itself on unlock.
     */
    fun unlock(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<OwnedLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock::class.java, Any::class.java, "owner")
    }
}

/** The continuation that waits for the lock (opaque here). */
class OwnerContinuation

class Permits(permits: Int) {
    @JvmField val semaphore = kotlinx.coroutines.sync.Semaphore(permits)

    fun release() = semaphore.release()
}
