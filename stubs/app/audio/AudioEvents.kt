// Stand-in for Media3's audio renderer and its event dispatcher (renamed; only AARs, not rebuilt): the handler events
// are posted on, and a posted event (kind 7: an audio sink error, kept by the dispatcher).
package app.audio

import android.os.Handler

class AudioEventDispatcher(@JvmField val handler: Handler?) {
    @JvmField val sinkErrors = ArrayList<Exception?>()
}

class AudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class AudioEventTask(@JvmField val dispatcher: AudioEventDispatcher, @JvmField val error: Exception?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Media3's dispatcher hands a sink error to its listener; here the error is only kept.
        if (kind == 7) dispatcher.sinkErrors += error
    }
}
