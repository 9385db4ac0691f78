// A merged class of the Compose runtime (renamed; kind selects the role): here the observer of a snapshot flow, its
// state manager, and the read of a block that subscribes the change channel.
package app.api

import app.runtime.StateManager

class SupportApi(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var manager: Any? = null

    /** Reads the block with the channel subscribed to what it reads. */
    fun readObserved(channel: Any?, block: () -> Any?): Any? {
        (manager as StateManager?)?.subscribe(channel)
        return block()
    }
}
