// Stand-in for Media3's subtitle timeline (renamed; only an AAR): the cues at a time and the event times.
package app.subtitles

interface CueTimeline {
    fun getCues(timeUs: Long): List<Any?>

    fun getEventTimeCount(): Int

    fun getEventTime(index: Int): Long

    fun getNextEventTimeIndex(timeUs: Long): Int
}
