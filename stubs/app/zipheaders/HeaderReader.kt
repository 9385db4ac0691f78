// Stand-in for zip4j's header reader (renamed app.zipheaders; not served): its raw little-endian reader (the
// project's merged holder plays that part: app.delegates.TaggedHolder with scratch buffers, made by name since it is
// the same program's class), the extra data records of a header (id and data pairs), and the Zip64 and AES records
// found among them (none: this reader keeps the 32-bit sizes and reads no encrypted entries).
package app.zipheaders

class HeaderReader(@JvmField val kind: Int) {
    class ExtraRecord(@JvmField val id: Int, @JvmField val data: ByteArray)

    @JvmField val rawIo: Any =
        Class.forName("app.delegates.TaggedHolder").getConstructor(Int::class.javaPrimitiveType).newInstance(kind)

    fun parseExtraData(length: Int, bytes: ByteArray): List<ExtraRecord> {
        val records = ArrayList<ExtraRecord>()
        var offset = 0
        while (offset + 4 <= length) {
            val id = (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8)
            val size = (bytes[offset + 2].toInt() and 0xff) or ((bytes[offset + 3].toInt() and 0xff) shl 8)
            if (offset + 4 + size > length) break
            records += ExtraRecord(id, bytes.copyOfRange(offset + 4, offset + 4 + size))
            offset += 4 + size
        }
        return records
    }

    companion object {
        /**
         * Always null; zip4j reads Zip64 extended information from these records when the 32-bit
         * fields are saturated.
         */
        @JvmStatic
        fun readZip64Info(records: List<*>?, rawIo: Any?, uncompressedSize: Long, compressedSize: Long, offset: Long, disk: Int): app.zipmodel.Zip64Info? = null

        @JvmStatic
        fun readAesRecord(header: app.zipmodel.LocalFileHeader, rawIo: Any?) {}
    }
}
