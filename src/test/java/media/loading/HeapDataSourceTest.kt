/*
 * Exercises HeapDataSource in two roles: as a reader that strips length-prefixed metadata blocks
 * from a chunked upstream and hands each block to a sample output, and as a growing heap addressed
 * by handles. The first test wires an Upstream, a SampleState with a fixed clock and a recording
 * output into the source, then drains it into one buffer. The second inserts keys and checks the
 * heap's arrays through the handles that insert returns.
 */
package media.loading

import android.net.Uri
import app.task2.ParsableByteArray
import datasource.DataSource
import datasource.DataSpec
import datasource.TransferListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HeapDataSourceTest {
    /** Hands out its bytes at most [chunk] at a time, as a network source may. */
    private class Upstream(private val bytes: ByteArray, private val chunk: Int) : DataSource {
        /**
         * Counts the bytes handed out so far; once it equals the stream length, every read answers
         * -1.
         */
        var position = 0
        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (position == bytes.size) return -1
            // With chunk 3, a request for 4 bytes yields 3, so the source above it sees short
            // reads.
            val n = minOf(length, chunk, bytes.size - position)
            bytes.copyInto(buffer, offset, position, position + n)
            position += n
            return n
        }
        override fun addTransferListener(transferListener: TransferListener) {}
        override fun open(dataSpec: DataSpec) = 0L
        override fun getUri(): Uri? = null
        override fun getResponseHeaders(): MutableMap<String, MutableList<String>> = mutableMapOf()
        override fun close() {}
    }

    @Test
    fun readsThePayloadAroundInterleavedMetadataAndWritesEachBlockAsASample() {
        val title = "StreamTitle='a';".toByteArray()
        // interval 4: [length byte][metadata][4 payload bytes], repeated; 0x02 = 32 bytes of which 16 are padding
        val stream = byteArrayOf(2) + title + ByteArray(16) + byteArrayOf(1, 2, 3, 4) +
            byteArrayOf(0) + byteArrayOf(5, 6, 7, 8) +
            byteArrayOf(1) + "StreamTitle='b';".toByteArray() + byteArrayOf(9)
        // The middle block's length byte is 0, so only the two titled blocks are expected to
        // produce samples.
        val samples = mutableListOf<Pair<Long, String>>()
        val state = SampleState().apply {
            lastSampleTimeUs = 500
            clock = SampleState.Clock { 900 }
            trackOutput = object : SampleState.Output {
                var data: ParsableByteArray? = null
                // Keeps the array it was last handed, so the metadata callback can read its first
                // size bytes as the sample text.
                override fun sampleData(length: Int, data: ParsableByteArray) { this.data = data }
                override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?) {
                    samples += timeUs to String(data!!.data, 0, size)
                }
            }
        }
        val source = HeapDataSource().apply {
            size = 4
            keys = Upstream(stream, 3)
            indices = state
            links = ByteArray(1)
        }

        val out = ByteArray(16)
        var total = 0
        while (true) {
            // Each read writes at offset total, so the payload pieces land back to back; the
            // 60-byte stream yields 9 payload bytes.
            val n = source.read(out, total, out.size - total)
            if (n == -1) break
            // a read stops at the interval's end
            assertTrue(n <= 4)
            total += n
        }

        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9), out.copyOf(total))
        // padding trimmed; the first sample takes the last sample time, later ones the queue clock when it is later
        assertEquals(listOf(500L to "StreamTitle='a';", 900L to "StreamTitle='b';"), samples)
    }

    @Test
    fun theHeapKeepsTheSmallestKeyFirstAndEachHandleOnItsKeyAsItGrows() {
        val heap = HeapDataSource().apply {
            keys = LongArray(2)
            indices = IntArray(2)
            links = intArrayOf(1, 2)
        }
        // Five inserts into arrays sized for two, with 30 inserted twice, so the arrays must grow.
        val handles = listOf(50L, 30L, 80L, 10L, 30L).map { it to heap.insert(it) }

        assertEquals(5, heap.size)
        val keys = heap.keys as LongArray
        assertEquals(10L, keys[0])
        // links maps each handle to the slot in keys that now holds its key, wherever later
        // inserts have moved it.
        for ((key, handle) in handles) assertEquals(key, keys[(heap.links as IntArray)[handle]])
        // The first five entries of indices are a permutation of 0 to 4, so each slot is accounted
        // for once.
        assertEquals(setOf(0, 1, 2, 3, 4), (0 until 5).map { (heap.indices as IntArray)[it] }.toSet())
    }
}
