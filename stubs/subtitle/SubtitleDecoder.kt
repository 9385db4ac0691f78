// Stand-in for Media3's subtitle parser (g8.i_2, under the name the ad helper uses) and the factory that makes one for
// a format (renamed; not served).
package subtitle

import media.SampleFormat

typealias SubtitleDecoder = g8.i_2

interface SubtitleFactory {
    fun isSupportedSubtitleType(format: SampleFormat): Boolean

    fun createSubtitleDecoder(format: SampleFormat): SubtitleDecoder
}
