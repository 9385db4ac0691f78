// Stand-in for Media3's cue replacement behaviour of a subtitle format (renamed; not served).
package cue

import media.SampleFormat

fun interface CueTypeResolver {
    fun getCueType(format: SampleFormat): Int
}
