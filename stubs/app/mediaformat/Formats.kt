// Stand-in for Media3's format, its builder and MIME type normalising (renamed; only AARs).
package app.mediaformat

class TrackFormatBuilder {
    @JvmField var containerMimeType: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var subsampleOffsetUs = Long.MAX_VALUE
}

class TrackFormat(builder: TrackFormatBuilder) {
    @JvmField val containerMimeType = builder.containerMimeType
    @JvmField val sampleMimeType = builder.sampleMimeType
    @JvmField val subsampleOffsetUs = builder.subsampleOffsetUs

    fun buildUpon(): TrackFormatBuilder = TrackFormatBuilder().also {
        it.containerMimeType = containerMimeType
        it.sampleMimeType = sampleMimeType
        it.subsampleOffsetUs = subsampleOffsetUs
    }
}

object MimeTypeUtil {
    /**
     * Only trims and lowercases in this stub, while Media3 also maps equivalent MIME types to one
     * standard name.
     */
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType?.trim()?.lowercase()
}
