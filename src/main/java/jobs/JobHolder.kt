/*
 * Keeps the current job in an atomic reference, so threads can swap it without locking.
 */
package jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Holds the one running job of a piece of work; a new run takes the slot and waits out the old one. */
class JobHolder {
    val jobRef = AtomicReference<Job?>(null)
}
