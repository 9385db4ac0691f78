// Stands in for androidx.core's font-retrieved runnable (renamed): hands the typeface to the callback.
package callbacks

import android.graphics.Typeface

class CallbackRunnable(private val callback: Any, private val typeface: Typeface, private val flag: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        (callback as shared.FontCallback).onTypefaceRetrieved(typeface)
    }
}
