// Stand-in for Media3's extractor output, track output and its lock (renamed; only AARs): an output hands out a
// track per id; a track takes formats, sample data and sample metadata (kept here).
package app.extractor

class SyncLock(@JvmField val kind: Int)

interface ExtractorSink {
    fun track(id: Int, type: Int): TrackSink
}

interface TrackSink {
    fun format(format: app.mediaformat.TrackFormat)

    fun sampleData(length: Int, data: app.media.SampleBuffer)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
