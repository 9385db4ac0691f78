// Stand-in for Media3's transport stream section reader and track ids (renamed; only AARs).
package app.ts

interface SectionReader {
    fun initialize(format: app.media.TimestampTracker, output: app.extractor.ExtractorSink, proxyFrame: TrackIds)

    fun consume(buffer: app.media.SampleBuffer)
}

class TrackIds(@JvmField val base: Int) {
    /**
     * Media3 throws when the id is read before generateNewId; here it starts as base.
     */
    @JvmField var trackId = base
    private var next = base

    fun generateNewId() {
        trackId = next++
    }

    fun formatId(): String = "$base/$trackId"
}
