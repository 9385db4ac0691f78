/*
 * The same fields serve two roles, depending on how an instance is filled. As an indexed min-heap,
 * `keys` is a LongArray of keys and `indices` holds the handle stored in each slot. In that role
 * `links` maps handles to slots and also chains free handles starting at `freeHead`. As a
 * DataSource, `keys` is the upstream source, `links` a one-byte header buffer, `indices` a
 * SampleState and `freeHead` the payload bytes left in the current interval. `open` and `close`
 * always throw.
 */
package media.loading

import android.net.Uri
import app.task2.ParsableByteArray
import datasource.DataSource
import datasource.DataSpec
import datasource.TransferListener

class HeapDataSource : DataSource {
    @JvmField
    var size: Int = 0
    @JvmField
    var freeHead: Int = 0
    @JvmField
    var keys: Any? = null
    @JvmField
    var indices: Any? = null
    @JvmField
    var links: Any? = null

    // Swaps two heap slots and keeps the handle links pointing at their new slots.
    fun swap(i: Int, i1: Int) {
        val hashKeys = keys as LongArray
        val hashValues = indices as IntArray
        val links = this.links as IntArray
        hashKeys[i] = hashKeys[i1].also { hashKeys[i1] = hashKeys[i] }
        hashValues[i] = hashValues[i1].also { hashValues[i1] = hashValues[i] }
        // After the swap, each moved handle is repointed to its new slot, which keeps
        // `links[handle] == slot` true for every handle in the heap.
        links[hashValues[i]] = i
        links[hashValues[i1]] = i1
    }

    // Adds a key to the min-heap and returns the handle assigned to it.
    fun insert(k: Long): Int {
        val n = size + 1
        // Growth doubles the capacity, so `keys` must start non-empty; doubling a zero capacity
        // would leave no room.
        if (n > (keys as LongArray).size) {
            val capacity = (keys as LongArray).size * 2

            val newKeys = LongArray(capacity)
            val newValues = IntArray(capacity)

            (keys as LongArray).copyInto(newKeys)
            (indices as IntArray).copyInto(newValues)

            keys = newKeys
            indices = newValues
        }
        size = n
        val l = size - 1

        // When the free chain runs past the array, doubling fills every new entry with idx + 1;
        // `copyInto` then restores the old half. Example: growing from 4 to 8 chains handles
        // 4→5→6→7→8.
        if (freeHead >= (links as IntArray).size) {
            val combinedSize = (links as IntArray).size * 2

            val newLinks = IntArray(combinedSize)
            for (idx in 0 until combinedSize) newLinks[idx] = idx + 1
            (links as IntArray).copyInto(newLinks)
            links = newLinks
        }

        val index = freeHead

        // Pops a handle off the free chain: a free handle's link entry holds the next free handle.
        freeHead = (links as IntArray)[freeHead]

        (keys as LongArray)[l] = k
        (indices as IntArray)[l] = index
        (links as IntArray)[index] = l

        var lvl = l
        while (lvl > 0) {
            // Parent slot: for example, slot 5 gives (6 ushr 1) - 1 = 2 and slot 4 gives 1.
            val pr = (lvl + 1 ushr 1) - 1
            // The sift-up stops at an equal key, so equal keys are never swapped.
            if ((keys as LongArray)[pr] <= k) break
            swap(pr, lvl)
            lvl = pr
        }
        // The handle stays valid while swaps move the key between slots.
        return index
    }

    override fun getResponseHeaders(): MutableMap<String, MutableList<String>>? {
        return (keys as DataSource).responseHeaders
    }

    override fun addTransferListener(transferListener: TransferListener) {
        return (keys as DataSource).addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        throw UnsupportedOperationException()
    }

    override fun getUri(): Uri? {
        return (keys as DataSource).uri
    }

    override fun close() {
        throw UnsupportedOperationException()
    }

    // Reads payload bytes; each interval is followed by a length byte and a metadata block.
    override fun read(array: ByteArray, off: Int, len: Int): Int {
        val upstream: DataSource
        var read: Int
        var r: Int
        var j: Int
        val metadataLength: Int
        upstream = keys as DataSource
        // Zero bytes left means the previous interval is finished, so a header byte must be read
        // first.
        if (freeHead == 0) {
            if (upstream.read(links as ByteArray, 0, 1) == -1) {
                return -1
            }
            // The header byte times 16 gives the metadata length; for example, 0x03 means 48
            // bytes, and the maximum is 4080.
            metadataLength = ((links as ByteArray)[0].toInt() and 255) shl 4
            if (metadataLength != 0) {
                val b = ByteArray(metadataLength)
                r = metadataLength
                read = 0
                // Upstream reads may be short, so this loops until the whole block is read; end of
                // stream partway through returns -1.
                while (r > 0) {
                    j = upstream.read(b, read, r)
                    if (j == -1) {
                        return -1
                    }
                    read += j
                    r -= j
                }
                var index = metadataLength
                // Trailing zero bytes are left out of the metadata, and an all-zero block emits no
                // sample.
                while (index > 0 && b[index - 1].toInt() == 0) {
                    index -= 1
                }
                if (index > 0) {
                    val state = indices as SampleState
                    val data = ParsableByteArray(b, index)
                    // The first sample uses `lastSampleTimeUs`; later samples use the clock time,
                    // but never earlier than `lastSampleTimeUs`.
                    val timeUs = if (!state.started) {
                        state.lastSampleTimeUs
                    } else {
                        maxOf(state.clock.timeUs(true), state.lastSampleTimeUs)
                    }
                    val length = data.bytesLeft()
                    val output = state.trackOutput!!
                    output.sampleData(length, data)
                    output.sampleMetadata(timeUs, 1, length, 0, null)
                    state.started = true
                }
            }
            // After the header, exactly `size` payload bytes follow, so `size` is the fixed
            // interval length.
            freeHead = size
        }
        // Capping the read at the bytes left keeps the next header from being returned as payload;
        // for example, 100 left with len 4096 reads at most 100.
        j = minOf(freeHead, len)
        read = upstream.read(array, off, j)
        if (read != -1) {
            // A -1 result leaves the remaining count unchanged.
            freeHead -= read
        }
        return read
    }
}
