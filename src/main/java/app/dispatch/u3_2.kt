/*
 * Guards a single presentation slot; reading and clearing it both lock on the instance.
 */
package app.dispatch

import session.PresentationState

/**
 * The slot that holds the one presentation that may run at a time ([b], null when free). Callers
 * lock on the holder itself.
 */
class u3_2(val kind: Int, val flag: Boolean) {
    /**
     * Holds a PresentationState or null; the reads below cast it to that type.
     */
    @JvmField
    var b: Any? = null

    /** The presentation in the slot when its id is [id], else null. */
    fun F(id: String): PresentationState? = synchronized(this) {
        (b as PresentationState?)?.takeIf { it.id == id }
    }

    /** Frees the slot when it still holds the presentation [id]. */
    fun release(id: String) {
        synchronized(this) {
            // Compares ids, so a late release for an older presentation leaves a newer one in
            // place.
            if ((b as PresentationState?)?.id == id) b = null
        }
    }
}
