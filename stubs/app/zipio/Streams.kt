// Stand-in for zip4j's input streams (renamed app.zipio; not served), handing on to the JDK where it does the work
// (java.util.zip's Inflater): an archive read across split files, positioned at an entry's local header; the
// stream of an entry's raw data; decryption (no encrypted entry can be read here); decompression (stored, or raw
// deflate through the JDK's Inflater); and the reader of one entry, which reads through its decompressor.
package app.zipio

import app.errors.IoFailureException
import app.zipmodel.FileHeader
import java.io.File
import java.io.InputStream
import java.io.PushbackInputStream
import java.io.RandomAccessFile
import java.util.zip.CRC32
import java.util.zip.Inflater

abstract class SplitStream : InputStream() {
    abstract fun seekTo(header: FileHeader)
}

class SplitFileStream : SplitStream() {
    @JvmField var currentSplit = 0
    @JvmField var oneByte = ByteArray(1)
    @JvmField var file: RandomAccessFile? = null
    @JvmField var zipFile: File? = null
    @JvmField var isSplit = false
    @JvmField var lastSplit = 0

    /**
     * Only the open file is seeked; zip4j first switches to the split that the header's starting
     * disk number names.
     */
    override fun seekTo(header: FileHeader) {
        file!!.seek(header.localHeaderOffset)
    }

    override fun read(): Int = if (read(oneByte, 0, 1) == -1) -1 else oneByte[0].toInt() and 0xff

    override fun read(b: ByteArray, off: Int, len: Int): Int = file!!.read(b, off, len)

    override fun close() {
        file?.close()
    }
}

class NumberedSplitFiles(@JvmField val first: File, @JvmField val files: List<File>)

class NumberedSplitStream : SplitStream() {
    @JvmField var files: NumberedSplitFiles? = null
    private var stream: InputStream? = null

    override fun seekTo(header: FileHeader) {
        stream?.close()
        val joined = java.io.SequenceInputStream(java.util.Collections.enumeration(files!!.files.map { it.inputStream() }))
        joined.skip(header.localHeaderOffset)
        stream = joined
    }

    override fun read(): Int = stream!!.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream!!.read(b, off, len)

    override fun close() {
        stream?.close()
    }
}

/** An entry's raw bytes: at most length bytes of the archive input. */
class EntryStream : InputStream() {
    @JvmField var bytesRead = 0L
    @JvmField var oneByte = ByteArray(1)
    @JvmField var input: InputStream? = null
    @JvmField var length = -1L

    override fun read(): Int = if (read(oneByte, 0, 1) == -1) -1 else oneByte[0].toInt() and 0xff

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (length != -1L && bytesRead >= length) return -1
        val wanted = if (length == -1L) len else minOf(len.toLong(), length - bytesRead).toInt()
        val count = input!!.read(b, off, wanted)
        if (count > 0) bytesRead += count
        return count
    }
}

/** An entry's decrypted bytes: unencrypted entries pass through; encrypted ones can't be read here. */
abstract class CipherStream(@JvmField val source: EntryStream, @JvmField val header: Any?) : InputStream() {
    override fun read(): Int = source.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len)
}

class SimpleCipherStream(source: EntryStream, header: Any?, password: CharArray?, bufferSize: Int, utf8: Boolean, kind: Int) :
    CipherStream(source, header) {
    init {
        if (kind != 0) throw IoFailureException("Encrypted entries can't be read here")
    }
}

class AesCipherStream(source: EntryStream, header: Any?, password: CharArray?, bufferSize: Int, utf8: Boolean) :
    CipherStream(source, header) {
    @JvmField var oneByte = ByteArray(1)
    @JvmField var block = ByteArray(16)
    @JvmField var blockPos = 0
    @JvmField var blockRemaining = 0
    @JvmField var copyOffset = 0
    @JvmField var copyLength = 0
    @JvmField var readPos = 0
    @JvmField var readLength = 0

    /**
     * A non-null password passes, and the bytes then go on as stored; zip4j's AES stream derives
     * the key and decrypts.
     */
    init {
        if (password == null) throw IoFailureException("AES encrypted entries can't be read here")
    }
}

abstract class DecompressingStream(@JvmField val source: CipherStream) : InputStream()

class StoredStream(source: CipherStream) : DecompressingStream(source) {
    override fun read(): Int = source.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len)
}

/** Raw deflate data inflated by the JDK's Inflater. */
class InflatingStream(source: CipherStream) : DecompressingStream(source) {
    /**
     * close is InputStream's no-op here, so the Inflater is never ended; zip4j ends it when its
     * stream closes.
     */
    @JvmField var oneByte = ByteArray(1)
    @JvmField var inflater = Inflater(true)
    @JvmField var buffer = ByteArray(4096)

    override fun read(): Int = if (read(oneByte, 0, 1) == -1) -1 else oneByte[0].toInt() and 0xff

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        while (true) {
            val count = inflater.inflate(b, off, len)
            if (count > 0) return count
            if (inflater.finished() || inflater.needsDictionary()) return -1
            if (inflater.needsInput()) {
                val filled = source.read(buffer, 0, buffer.size)
                if (filled == -1) return -1
                inflater.setInput(buffer, 0, filled)
            }
        }
    }
}

/** The reader of an archive's entries: its header reader, CRC, input and the current entry's decompressor. */
class ZipEntryReader : AutoCloseable {
    lateinit var headerReader: app.zipheaders.HeaderReader
    @JvmField var crc = CRC32()
    @JvmField var headerKnown = false
    @JvmField var closed = false
    @JvmField var entryDone = false
    lateinit var input: PushbackInputStream
    lateinit var config: app.zipconfig.ZipReadConfig
    @JvmField var localHeader: app.zipmodel.LocalFileHeader? = null
    @JvmField var decompressor: DecompressingStream? = null

    /**
     * At the end this only sets entryDone; zip4j's ZipInputStream then checks the CRC against the
     * header and throws on a mismatch.
     */
    fun read(b: ByteArray, off: Int, len: Int): Int {
        val count = decompressor!!.read(b, off, len)
        if (count == -1) entryDone = true else crc.update(b, off, count)
        return count
    }

    override fun close() {
        closed = true
    }
}
