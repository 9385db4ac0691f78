// Stand-in for Media3's manifest segment entries (renamed; only an AAR): an entry of a type, and the segment parsed
// from one (its text read as a number; anything else does not parse).
package segments

class SegmentParseException(message: String) : Exception(message)

class SegmentEntry(@JvmField val type: Int, @JvmField val value: String)

class ParsedSegment(entry: SegmentEntry) {
    @JvmField val value: Long = entry.value.toLongOrNull() ?: throw SegmentParseException("Not a segment: ${entry.value}")
}
