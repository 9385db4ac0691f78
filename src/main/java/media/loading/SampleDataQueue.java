/*
 * Stores sample bytes in a chain of fixed-size allocations and reads them back, including
 * encryption headers and supplemental data. Nodes are PlaybackTimer objects: periodUs is the first
 * absolute byte, offsetUs one past the last, delegate the allocation or null, and mode the next
 * node. head is the oldest retained node, readPosition the node readers resume from, and writeHead
 * the node being filled. getWritableLength gives writeHead a block and links a fresh tail, and
 * discardDownstreamTo returns consumed blocks to the pool. The static readers walk from a given
 * node and return the node holding the next unread byte.
 */
package media.loading;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class SampleDataQueue {
    public final alloc.Allocator allocator;

    /**
     * Bytes per node, equal to the pool's allocation length and read once at construction.
     */
    public final int fragmentLength;

    public final app.task2.ParsableByteArray scratch = new app.task2.ParsableByteArray(32);
    public PlaybackTimer head;
    public PlaybackTimer readPosition;
    public PlaybackTimer writeHead;
    /**
     * Absolute count of bytes written, against which getWritableLength measures the room left in
     * writeHead.
     */
    public long totalBytesWritten;

    public SampleDataQueue(alloc.Allocator allocator) {
        this.allocator = allocator;
        int allocationLength;
        synchronized (allocator) {
            // Read under the allocator's lock, the same lock held when blocks are allocated or
            // returned.
            allocationLength = ((storage.MediaCache) allocator.cache).pool.allocationLength;
        }
        fragmentLength = allocationLength;
        // The first node covers [0, fragmentLength) with no allocation yet, and all three pointers
        // start there.
        head = new PlaybackTimer(0, fragmentLength);
        readPosition = head;
        writeHead = head;
    }


    public static PlaybackTimer readToBuffer(PlaybackTimer start, long position, ByteBuffer dst, int length) {
        // Jumps to the node containing position, then copies at most the rest of each node.
        // Example with 100-byte nodes: reading 30 bytes from 90 copies 10 from the first node at
        // offset 90 and 20 from the second at offset 0, then returns the second node.
        start = skipFullNodesForPosition(start, position);
        while (length > 0) {
            final int bytesToCopy = Math.min(length, (int) (start.offsetUs - position));
            paywall.ui.activities.MemoryBlock fragmentHolder = (paywall.ui.activities.MemoryBlock) start.delegate;
            byte[] fragmentArray = fragmentHolder.data;
            int fragmentOffset = fragmentHolder.offset;
            long fragmentStartPosition = start.periodUs;
            // The block's offset plus the distance into the node gives the index inside the shared
            // byte array.
            int startOffset = fragmentOffset + (int) (position - fragmentStartPosition);
            dst.put(fragmentArray, startOffset, bytesToCopy);
            length -= bytesToCopy;
            position += (long) bytesToCopy;
            // Moving on only at an exact node end keeps the returned node the one holding the next
            // byte, which is the following node when a read ends on a boundary.
            if (position == start.offsetUs) {
                start = (PlaybackTimer) start.mode;
            }
        }
        return start;
    }

    public static PlaybackTimer readToArray(PlaybackTimer start, long position, byte[] dst, int length) {
        // Same walk as readToBuffer, filling dst from index 0 upward through length - bytesRead.
        start = skipFullNodesForPosition(start, position);
        int bytesRead = length;
        while (bytesRead > 0) {
            final int bytesToCopy = Math.min(bytesRead, (int) (start.offsetUs - position));
            paywall.ui.activities.MemoryBlock fragmentHolder = (paywall.ui.activities.MemoryBlock) start.delegate;
            byte[] fragmentArray = fragmentHolder.data;
            int fragmentOffset = fragmentHolder.offset;
            long fragmentStartPosition = start.periodUs;
            int startOffset = fragmentOffset + (int) (position - fragmentStartPosition);
            System.arraycopy(fragmentArray, startOffset, dst, length - bytesRead, bytesToCopy);
            bytesRead -= bytesToCopy;
            position += (long) bytesToCopy;
            if (position == start.offsetUs) {
                start = (PlaybackTimer) start.mode;
            }
        }
        return start;
    }

    public static PlaybackTimer readSampleData(PlaybackTimer near, decoder.DecoderBuffer buffer, SampleExtras extrasHolder, app.task2.ParsableByteArray scratch2) {
        // mp tracks the node to resume from, so each read starts where the previous one ended.
        PlaybackTimer ep = near, mp = near;


        // When flag 1073741824 (bit 30) is set, the sample begins with an encryption header, which
        // is parsed here and then stripped from extrasHolder.
        if (buffer.hasFlag(1073741824)) {
            long position = extrasHolder.offset;
            int subsampleCount = 1;
            scratch2.reset(subsampleCount);
            mp = readToArray(ep, position, scratch2.data, subsampleCount);
            position += subsampleCount;
            byte[] iv0 = scratch2.data;
            // In the signal byte, the top bit marks subsample encryption and the low seven bits
            // give the IV length. Example: 0x88 means subsample encryption with an 8-byte IV.
            byte signalByte = iv0[0];
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = (signalByte & 0x7F);
            decoder.CryptoInfoHolder cryptoInfo = buffer.cryptoInfo;
            // A present IV array is reused but zeroed first, so a shorter IV leaves trailing
            // zeros.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }

            mp = readToArray(mp, position, cryptoInfo.iv, ivSize);
            position += (long) ivSize;
            // Without subsample encryption the count stays 1. With it, a two-byte unsigned count
            // follows the IV.
            if (subsampleEncryption) {
                scratch2.reset(2);
                mp = readToArray(mp, position, scratch2.data, 2);
                position += 2;
                subsampleCount = scratch2.readUnsignedShort();
            }

            int[] clearDataSizes = cryptoInfo.clearSizes;
            // Size arrays are reused when large enough and replaced otherwise.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.encryptedSizes;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }

            if (subsampleEncryption) {
                // Each subsample entry is six bytes: a two-byte clear size, then a four-byte
                // encrypted size. Example: 2 subsamples read 12 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                scratch2.reset(subsampleDataLength);
                mp = readToArray(mp, position, scratch2.data, subsampleDataLength);
                position += subsampleDataLength;
                scratch2.setPosition(0);

                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch2.readUnsignedShort();
                    encryptedDataSizes[i] = scratch2.readUnsignedInt();
                }
            } else {
                // A single fully encrypted subsample covers everything left in the sample after
                // the header.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = extrasHolder.size - (int) (position - extrasHolder.offset);
            }

            extract.CryptoData encryptionData = (extract.CryptoData) extrasHolder.cryptoData;
            String deviceInfo = app.task2.MediaUtil.deviceInfo;

            byte[] emptySequence = encryptionData.key;
            int encryptedDataSize = encryptionData.mode;
            int encryptedBlockSize = encryptionData.encryptedBlocks;
            int clearBlockSize = encryptionData.clearBlocks;
            byte[] encryptionKey = emptySequence;
            // The same count, sizes, key, IV and mode go into both the holder and the platform
            // MediaCodec.CryptoInfo, and the block pattern is set afterwards.
            cryptoInfo.subsampleCount = subsampleCount;
            cryptoInfo.clearSizes = clearDataSizes;
            cryptoInfo.encryptedSizes = encryptedDataSizes;
            cryptoInfo.key = encryptionKey;
            cryptoInfo.iv = cryptoInfo.iv;
            cryptoInfo.mode = encryptedDataSize;
            cryptoInfo.encryptedBlocks = encryptedBlockSize;
            cryptoInfo.clearBlocks = clearBlockSize;

            MediaCodec.CryptoInfo cryptoInfoFrameworkCopy = cryptoInfo.frameworkInfo;
            cryptoInfoFrameworkCopy.numSubSamples = subsampleCount;
            cryptoInfoFrameworkCopy.numBytesOfClearData = clearDataSizes;
            cryptoInfoFrameworkCopy.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfoFrameworkCopy.key = encryptionKey;
            cryptoInfoFrameworkCopy.iv = cryptoInfo.iv;
            cryptoInfoFrameworkCopy.mode = encryptedDataSize;

            app.task2.FieldName patternHolder = cryptoInfo.patternHolder;
            // A missing pattern holder throws NullPointerException before any pattern is set.
            Objects.requireNonNull(patternHolder);
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptedBlockSize, clearBlockSize);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);


            // Skip past the encryption data that was just read.
            int toSkip = (int) (position - extrasHolder.offset);
            // Example: a signal byte, an 8-byte IV, a 2-byte count and two entries make 1 + 8 + 2
            // + 12 = 23 bytes, so offset grows and size shrinks by 23.
            extrasHolder.offset += toSkip;
            extrasHolder.size -= toSkip;
        }

        // When flag 268435456 (bit 28) is set, a four-byte length precedes the main sample data,
        // and whatever follows that data is supplemental.
        if (buffer.hasFlag(268435456)) {
            // Read the size of the sample data.
            scratch2.reset(4);
            mp = readToArray(mp, extrasHolder.offset, scratch2.data, 4);
            // Example: with extrasHolder.size 154 before the field, 4 bytes go to the length, 120
            // into data and the remaining 30 into supplementalData.
            int encodedSize = scratch2.readUnsignedInt();
            extrasHolder.offset += 4;
            extrasHolder.size -= 4;

            // Write the sample data into the holder.
            buffer.ensureCapacity(encodedSize);
            mp = readToBuffer(mp, extrasHolder.offset, buffer.data, encodedSize);
            extrasHolder.offset += encodedSize;
            extrasHolder.size -= encodedSize;

            // Read the remaining bytes as supplemental data.

            ByteBuffer duplicateReference = buffer.supplementalData;

            // The supplemental buffer is reallocated only when missing or too small. Otherwise it
            // is cleared and reused.
            if (duplicateReference == null || duplicateReference.capacity() < extrasHolder.size) {
                buffer.supplementalData = ByteBuffer.allocate(extrasHolder.size);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }

            mp = readToBuffer(mp, extrasHolder.offset, buffer.supplementalData, extrasHolder.size);
        } else {
            // Without bit 28, all remaining bytes are sample data.
            buffer.ensureCapacity(extrasHolder.size);
            mp = readToBuffer(mp, extrasHolder.offset, buffer.data, extrasHolder.size);
        }

        return mp;
    }



    private static PlaybackTimer skipFullNodesForPosition(PlaybackTimer localNode, long position) {
        // Skips every node whose exclusive end is at or before position.
        while (position >= localNode.offsetUs) {
            localNode = (PlaybackTimer) localNode.mode;
        }
        return localNode;
    }

    public void discardDownstreamTo(long absolutePosition) {
        // -1 means there is nothing to discard.
        if (absolutePosition == -1) {
            return;
        }

        // Frees each node that ends at or before absolutePosition. Example with 100-byte nodes:
        // discarding to 150 frees only [0,100), since 150 < 200.
        while (absolutePosition >= head.offsetUs) {
            alloc.Allocator allocator = this.allocator;
            paywall.ui.activities.MemoryBlock allocation = (paywall.ui.activities.MemoryBlock) this.head.delegate;

            synchronized (allocator) {
                paywall.ui.activities.AllocationPool allocator1 = ((storage.MediaCache) allocator.cache).pool;

                synchronized (allocator1) {
                    // The block goes back on the pool's free stack under both locks, and the
                    // allocated count drops by one to match.
                    allocator1.available[allocator1.availableCount++] = allocation;
                    allocator1.allocatedCount--;
                }
                allocator.onRelease(allocation);
            }
            // Clearing the block and the next link detaches the freed node from the chain.
            this.head.delegate = null;
            PlaybackTimer oldHead = this.head;
            PlaybackTimer nextHead = (PlaybackTimer) this.head.mode;
            oldHead.mode = null;
            this.head = nextHead;
        }

        // Keep the read node from pointing at discarded data.
        if (readPosition.periodUs < head.periodUs) {
            readPosition = head;
        }
    }

    /**
     * Fills {@link #writeHead} with a single allocation, if it is not already filled.
     */
    public final int getWritableLength(int desiredLength) {
        PlaybackTimer tail = this.writeHead;
        // Only a node without a block gets one. A filled node is reused until its room runs out.
        if (((paywall.ui.activities.MemoryBlock) tail.delegate) == null) {
            alloc.Allocator allocator = this.allocator;

            paywall.ui.activities.MemoryBlock allocation;

            synchronized (allocator) {
                storage.MediaCache mediaCache = (storage.MediaCache) allocator.cache;
                allocation = mediaCache.pool.allocate();
                ((HashMap) allocator.owners).put(allocation, (keys.CacheKey) allocator.key);
                // The block is recorded under the allocator's key, and that key's cache entry, if
                // any, gains one reference under its own lock.
                storage.CacheEntry entry = (storage.CacheEntry) mediaCache.entries.get((keys.CacheKey) allocator.key);
                if (entry != null) {
                    synchronized (entry) {
                        entry.refCount += 1;
                    }
                }
            }

            // The new tail starts at writeHead's end, and writeHead itself does not move here.
            PlaybackTimer newTail = new PlaybackTimer(this.writeHead.offsetUs, this.fragmentLength);
            tail.delegate = allocation;
            tail.mode = newTail;
        }
        // Returns the room left in writeHead, capped at desiredLength. Example: node [100,200)
        // with 130 bytes written and 100 desired gives 70.
        return Math.min(desiredLength, (int) (this.writeHead.offsetUs - this.totalBytesWritten));
    }
}
