// Compose UI's Android platform pieces (renamed; Compose is not rebuilt): the frame clock's scheduler (its lock and the
// frame callbacks waiting), a text input session's connections (kept weakly; disposed once), a view's owners (its
// lifecycle owner).
package app.platform

import android.view.View
import app.frames.FrameCallbackImpl
import java.lang.ref.WeakReference

class FrameScheduler {
    @JvmField val lock = Any()
    @JvmField val callbacks = ArrayList<FrameCallbackImpl>()
}

class MeasurementApp(@JvmField val tracker: Any?, @JvmField val onDispose: Any?) {
    @JvmField val lock = Any()
    @JvmField var disposed = false
    @JvmField val references = References()

    /** The connections, as Compose's MutableVector holds them: its array and its size. */
    class References {
        @JvmField var content = arrayOfNulls<Any?>(16)
        @JvmField var size = 0

        fun add(reference: WeakReference<*>) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = reference
        }

        fun clear() {
            content.fill(null, 0, size)
            size = 0
        }
    }
}

class ViewOwners(@JvmField val lifecycleOwner: Owner, @JvmField val view: View) {
    interface Owner {
        val lifecycle: androidx.lifecycle.q_2
    }
}
