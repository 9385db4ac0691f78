// Stand-in for the media player library's player class (Media3, renamed): its log tag, and the report of a value
// under it.
package app.task2

import android.util.Log

object CapturePart {
    const val TAG = "ExoPlayerImpl"

    @JvmStatic
    fun report(value: Int) {
        Log.d(TAG, value.toString())
    }
}
