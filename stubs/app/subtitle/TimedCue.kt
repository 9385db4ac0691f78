// Stand-in for Media3's cue with its times (renamed; only an AAR): the cue (its line, a builder to change it) and its
// start and end.
package app.subtitle

class TimedCue(@JvmField val cue: Cue, @JvmField val startTimeUs: Long, @JvmField val endTimeUs: Long) {
    class Cue(@JvmField val text: CharSequence?, @JvmField val line: Float = -3.4028235E38f, @JvmField val lineType: Int = Int.MIN_VALUE) {
        fun buildUpon(): Builder = Builder(text, line, lineType)
    }

    class Builder(private val text: CharSequence?, @JvmField var line: Float, @JvmField var lineType: Int) {
        fun build(): Cue = Cue(text, line, lineType)
    }
}
