// Stand-in for Media3's Format (renamed; only an AAR): a sample's MIME type and its initialization data.
package media

class SampleFormat(@JvmField val sampleMimeType: String?, @JvmField val initializationData: List<ByteArray> = emptyList())
