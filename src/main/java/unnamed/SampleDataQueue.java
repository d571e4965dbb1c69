/*
 * Keeps sample bytes in a linked chain of nodes, each of which spans allocationSize absolute
 * stream offsets and is backed by an allocation from the Allocator. head is the oldest node still
 * held, tail is the newest, and readNode is kept at or after head. The static helpers walk the
 * chain across node boundaries. readSampleData first strips an optional crypto header and an
 * optional length-prefixed section, then copies the rest into the DecoderInputBuffer. discardUpTo
 * returns finished nodes to the allocator, and getReadableBytes makes sure the tail has storage
 * before it reports room.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.TrackOutput;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SampleDataQueue {
    public SampleDataNode head;
    public final Allocator allocator;
    /**
     * Taken from allocator.e() once. Every node's endOffset is its startOffset plus this value.
     */
    public final int allocationSize;
    public SampleDataNode readNode;
    public SampleDataNode tail;
    /**
     * Subtracted from tail.endOffset in getReadableBytes to get how many bytes are left in the
     * tail node.
     */
    public long readPosition;
    /**
     * A reusable reader that starts at 32 bytes. readSampleData resets it to the size of each
     * header field before reading into it.
     */
    public final ByteArrayReader scratch;

    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        int size = allocator.e();
        this.allocationSize = size;
        this.scratch = new ByteArrayReader(32);
        // The first node covers offsets 0 up to allocationSize and has no allocation yet. All
        // three pointers start on it, so the chain is never empty.
        SampleDataNode initial = new SampleDataNode(0L, size);
        this.head = initial;
        this.tail = initial;
        this.readNode = initial;
    }

    /**
     * Copies remainingTarget bytes starting at absolute sourceOffset into target, and target's
     * position advances with each put. sourceOffset must lie in a node reachable from startNode.
     * For example, with nodes of size 100, copying 30 bytes from offset 180 copies 20 bytes from
     * index 80 of the node covering 100 to 200, then 10 bytes from index 0 of the next node. It
     * returns the node that holds the byte after the last one copied.
     */
    public static SampleDataNode copyOut(SampleDataNode startNode, long sourceOffset, ByteBuffer target, int remainingTarget) {
        SampleDataNode currentNode = startNode;
        long currentOffset = sourceOffset;
        while (currentOffset >= currentNode.endOffset) {
            currentNode = currentNode.next;
        }
        while (remainingTarget > 0) {
            long nodeRemaining = currentNode.endOffset - currentOffset;
            int toCopy = Math.min(remainingTarget, (int) nodeRemaining);
            // The node-relative index is added to allocation.offset, because an allocation may
            // begin partway into its shared array.
            int srcStart = (int) (currentOffset - currentNode.startOffset);
            MemoryAllocation allocation = currentNode.data;
            target.put(allocation.data, srcStart + allocation.offset, toCopy);
            int remainingBytes = remainingTarget - toCopy;
            long newOffset = currentOffset + toCopy;
            // The loop moves to the next node only when the copy ends exactly at a node boundary,
            // so the returned node can be the one after the data.
            if (newOffset == currentNode.endOffset) {
                currentNode = currentNode.next;
            }
            remainingTarget = remainingBytes;
            currentOffset = newOffset;
        }
        return currentNode;
    }

    /**
     * Works like copyOut but fills target[0] to target[length-1]. The destination index, length -
     * remaining, grows with each chunk copied. Callers pass the returned node into their next read
     * so that they do not walk the chain from the start again.
     */
    public static SampleDataNode readBytes(SampleDataNode startNode, long sourceOffset, byte[] target, int length) {
        SampleDataNode currentNode = startNode;
        long currentOffset = sourceOffset;
        while (currentOffset >= currentNode.endOffset) {
            currentNode = currentNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            long nodeRemaining = currentNode.endOffset - currentOffset;
            int toCopy = Math.min(remaining, (int) nodeRemaining);
            int srcOffset = (int) (currentOffset - currentNode.startOffset);
            MemoryAllocation allocation = currentNode.data;
            System.arraycopy(allocation.data, srcOffset + allocation.offset, target, length - remaining, toCopy);
            remaining -= toCopy;
            long newOffset = currentOffset + toCopy;
            if (newOffset == currentNode.endOffset) {
                currentNode = currentNode.next;
            }
            currentOffset = newOffset;
        }
        return currentNode;
    }

    public static SampleDataNode readSampleData(SampleDataNode startNode, DecoderInputBuffer buffer, SampleInfo positionInfo, ByteArrayReader tempStorage) {
        SampleDataNode currentNode = startNode;
        // When buffer.j is true for this first flag, the sample begins with a crypto header that
        // is read field by field, with currentPosition following each one.
        if (buffer.j(1073741824)) {
            long currentPosition = positionInfo.offset;
            tempStorage.reset(1);
            currentNode = readBytes(currentNode, currentPosition, tempStorage.data, 1);
            currentPosition += 1;
            // High bit flags subsample encryption, low seven bits give the IV size
            byte signalByte = tempStorage.data[0];
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            // For example, a signal byte of 0x88 turns on subsample mode and gives an IV size of
            // 8, while 0x10 gives no subsamples and an IV size of 16.
            int ivSize = signalByte & 0x7F;
            SampleCryptoInfo cryptoInfo = buffer.c;
            // The IV array is reused and zero-filled, so a shorter IV, such as 8 bytes, leaves the
            // remaining bytes of the 16-byte array as zero.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            currentNode = readBytes(currentNode, currentPosition, cryptoInfo.iv, ivSize);
            currentPosition += ivSize;
            // Without subsample mode the whole sample is treated as one subsample.
            int subsampleCount = 1;
            if (subsampleEncryption) {
                tempStorage.reset(2);
                currentNode = readBytes(currentNode, currentPosition, tempStorage.data, 2);
                currentPosition += 2;
                subsampleCount = tempStorage.readUnsignedShort();
            }
            int[] subsampleSizes = cryptoInfo.numBytesOfClearData;
            // The existing arrays are reused when they are long enough, so they may be longer than
            // subsampleCount. numSubSamples is what marks how many entries are valid.
            if (subsampleSizes == null || subsampleSizes.length < subsampleCount) {
                subsampleSizes = new int[subsampleCount];
            }
            int[] sampleSizes = cryptoInfo.numBytesOfEncryptedData;
            if (sampleSizes == null || sampleSizes.length < subsampleCount) {
                sampleSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes, made of a 2-byte clear count followed by a
                // 4-byte encrypted count. For example, a count of 2 reads 12 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                tempStorage.reset(subsampleDataLength);
                currentNode = readBytes(currentNode, currentPosition, tempStorage.data, subsampleDataLength);
                currentPosition += subsampleDataLength;
                tempStorage.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    subsampleSizes[i] = tempStorage.readUnsignedShort();
                    sampleSizes[i] = tempStorage.readInt();
                }
            } else {
                subsampleSizes[0] = 0;
                // For example, with a size of 1000 and a signal byte of 0x10, the header is 17
                // bytes, so the single subsample has 0 clear bytes and 983 encrypted bytes.
                sampleSizes[0] = positionInfo.size - (int) (currentPosition - positionInfo.offset);
            }
            // The key, mode and block pattern come from positionInfo.cryptoData and not from the
            // stream.
            TrackOutput.a_2 encryptionInfo = positionInfo.cryptoData;
            String info = BundleUtils.INFO;
            byte[] key = encryptionInfo.b;
            byte[] iv = cryptoInfo.iv;
            int cryptoMode = encryptionInfo.a;
            int encryptedBlocks = encryptionInfo.c;
            int clearBlocks = encryptionInfo.d;
            // The wrapper fields and the MediaCodec.CryptoInfo fields are filled from the same
            // values, and they share the same array references.
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = subsampleSizes;
            cryptoInfo.numBytesOfEncryptedData = sampleSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = cryptoMode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = subsampleSizes;
            frameworkInfo.numBytesOfEncryptedData = sampleSizes;
            frameworkInfo.key = key;
            frameworkInfo.iv = iv;
            frameworkInfo.mode = cryptoMode;
            // The pattern object is updated in place and then set on the framework CryptoInfo
            // again.
            PatternHolder patternHolder = cryptoInfo.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Advances past the header so that later steps see only the payload. For example, a
            // header of 1 + 8 + 2 + 12 = 23 bytes moves offset forward by 23 and reduces size by
            // 23.
            int encryptedLength = (int) (currentPosition - positionInfo.offset);
            positionInfo.offset += encryptedLength;
            positionInfo.size -= encryptedLength;
        }
        // When buffer.j is true for this second flag, the payload begins with a 4-byte length.
        // That many bytes go to buffer.d and the remaining bytes go to buffer.g.
        if (buffer.j(268435456)) {
            tempStorage.reset(4);
            currentNode = readBytes(currentNode, positionInfo.offset, tempStorage.data, 4);
            int length = tempStorage.readInt();
            positionInfo.offset += 4;
            positionInfo.size -= 4;
            buffer.m(length);
            // For example, with a size of 500 and a prefix of 120, the prefix brings size down to
            // 496, 120 bytes go to buffer.d and the remaining 376 bytes go to buffer.g.
            currentNode = copyOut(currentNode, positionInfo.offset, buffer.d, length);
            positionInfo.offset += length;
            int remaining = positionInfo.size - length;
            positionInfo.size = remaining;
            Buffer existing = buffer.g;
            // buffer.g is reused and cleared when its capacity is large enough. Otherwise it is
            // replaced by a heap buffer of exactly the remaining size.
            if (existing == null || existing.capacity() < remaining) {
                buffer.g = ByteBuffer.allocate(remaining);
            } else {
                ((Buffer) buffer.g).clear();
            }
            return copyOut(currentNode, positionInfo.offset, buffer.g, positionInfo.size);
        } else {
            // With no length prefix, the whole remaining sample goes to buffer.d. buffer.m is
            // called with the byte count before each copy into buffer.d.
            buffer.m(positionInfo.size);
            return copyOut(currentNode, positionInfo.offset, buffer.d, positionInfo.size);
        }
    }

    /**
     * An offset of -1 means there is nothing to discard. Each node whose endOffset is at or below
     * offset is given back through allocator.b and unlinked. For example, with nodes covering 0 to
     * 100, 100 to 200 and 200 to 300, an offset of 150 frees only the first node and an offset of
     * 200 frees the first two. offset must stay below the tail's end so that head never runs off
     * the chain.
     */
    public final void discardUpTo(long offset) {
        if (offset == -1) {
            return;
        }
        while (offset >= this.head.endOffset) {
            Allocator allocator = this.allocator;
            SampleDataNode oldHead = this.head;
            allocator.b(oldHead.data);
            // Clearing data and next on the old head means it no longer refers to the allocation
            // or to the rest of the chain.
            oldHead.data = null;
            SampleDataNode headNextNode = oldHead.next;
            oldHead.next = null;
            this.head = headNextNode;
        }
        SampleDataNode firstNode = this.head;
        SampleDataNode currentRead = this.readNode;
        // If readNode pointed at a freed node, it is moved forward to the new head so that it
        // never points at a node outside the chain.
        if (currentRead.startOffset < firstNode.startOffset) {
            this.readNode = firstNode;
        }
    }

    /**
     * Gives the tail an allocation the first time it is needed and links a fresh node after it,
     * but does not move tail. It returns the smaller of the request and the room left in the tail.
     * For example, a tail covering 200 to 300 with readPosition at 260 and a request of 64 returns
     * 40.
     */
    public final int getReadableBytes(int bytesRequested) {
        if (this.tail.data == null) {
            MemoryAllocation nextData = this.allocator.a();
            SampleDataNode nextNode = new SampleDataNode(this.tail.endOffset, this.allocationSize);
            SampleDataNode tailRef = this.tail;
            tailRef.data = nextData;
            tailRef.next = nextNode;
        }
        return Math.min(bytesRequested, (int) (this.tail.endOffset - this.readPosition));
    }

    /**
     * Covers the absolute offsets from startOffset up to, but not including, endOffset. data stays
     * null until the queue assigns an allocation.
     */
    public static final class SampleDataNode implements Allocator.AllocationNode {
        public MemoryAllocation data;
        public SampleDataNode next;
        public long startOffset;
        public long endOffset;

        public SampleDataNode(long offset, int allocationSize) {
            SharedUtils.checkStateOnly(this.data == null);
            this.startOffset = offset;
            this.endOffset = offset + allocationSize;
        }

        /**
         * Returns the next node only when it exists and already has an allocation. In every other
         * case it returns null, so the walk stops at the first node without storage.
         */
        public final SampleDataNode a() {
            SampleDataNode nextRef = this.next;
            if (nextRef != null) {
                MemoryAllocation nextData = nextRef.data;
                if (nextData != null) {
                    return nextRef;
                }
            }
            return null;
        }
    }
}
