/*
 * Stores text per key as files in one directory and stamps each copy with a CRC32 of its UTF-8
 * bytes. write returns that stamp for the caller to keep. read takes the stamp back, rereads the
 * file and returns the text only when the recomputed stamp matches, so a file replaced by another
 * copy reads as null.
 */
package app.core

import app.device.OfferingsJson
import java.io.File
import java.io.IOException
import java.util.zip.CRC32

/**
 * Text files in [directory], one a key. Each copy is known by a stamp taken from its text, so a
 * reader can tell whether the file holds the copy it expects.
 */
class DiskCache(private val directory: File) {
    fun file(key: String): File = File(directory, key)

    /** Writes [text] under [key]; gives its stamp, or null when the write failed. */
    fun write(key: String, text: String): Long? {
        return try {
            directory.mkdirs()
            file(key).writeText(text)
            // The stamp comes from the text passed in, not from a reread of the file.
            readTimestamp(OfferingsJson.DEFAULT, text)
        } catch (e: IOException) {
            null
        }
    }

    /** The text under [key] when its stamp is [timestamp]; null when missing, unreadable or another copy. */
    fun read(timestamp: Long, key: String): String? {
        val text = try {
            file(key).readText()
        } catch (e: IOException) {
            return null
        }
        return if (readTimestamp(OfferingsJson.DEFAULT, text) == timestamp) text else null
    }

    companion object {
        /** The stamp of a copy of [text]. */
        @JvmStatic
        @Throws(IOException::class)
        fun readTimestamp(format: OfferingsJson, text: String): Long? {
            val crc = CRC32()
            crc.update(text.toByteArray(Charsets.UTF_8))
            return crc.value
        }
    }
}
