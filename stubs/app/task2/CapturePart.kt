// Stand-in for the media player library's player class (Media3, renamed): only its log tag.
package app.task2

object CapturePart {
    const val TAG = "ExoPlayerImpl"
}
