/*
 * Streaming hasher that collects little-endian input in a buffer and feeds it to subclasses one
 * block at a time. Small puts land in the buffer, which drains once fewer than 8 free bytes
 * remain. Large byte inputs are pushed through block by block, straight from the source. hash()
 * drains whole blocks, passes any leftover bytes to processTail, then takes the result from
 * makeHash.
 */
package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferedStreamingHasher extends AbstractHasher {
    public final ByteBuffer buffer;
    public final byte chunkSize;
    public final byte blockSize;

    public BufferedStreamingHasher(int blockSize, int chunkSize) {
        // The chunk must hold a whole number of blocks, so draining a full chunk leaves no partial
        // block behind.
        SharedUtils.checkArgumentOnly(chunkSize % blockSize == 0);
        // Extra room so a full long can always be written before draining
        this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = (byte) chunkSize;
        this.blockSize = (byte) blockSize;
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putChar(char c) {
        this.buffer.putChar(c);
        flushIfNeeded();
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putInt(int i) {
        this.buffer.putInt(i);
        flushIfNeeded();
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putLong(long j) {
        this.buffer.putLong(j);
        flushIfNeeded();
        return this;
    }

    public abstract HashCode makeHash();

    @Override // com.google.common.hash.Hasher
    public final HashCode hash() {
        drainBlocks();
        ByteBuffer byteBuffer = this.buffer;
        // The flip turns the compacted buffer back into read mode. The leftover, shorter than one
        // block, is marked consumed after processTail sees it.
        byteBuffer.flip();
        if (byteBuffer.remaining() > 0) {
            processTail(byteBuffer);
            byteBuffer.position(byteBuffer.limit());
        }
        return makeHash();
    }

    public final void drainBlocks() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        while (byteBuffer.remaining() >= this.blockSize) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putBytes(byte[] bArr, int i, int i2) {
        absorb(ByteBuffer.wrap(bArr, i, i2).order(ByteOrder.LITTLE_ENDIAN));
        return this;
    }

    public final void flushIfNeeded() {
        // After draining, fewer than one block stays buffered, so at least 8 bytes are free and
        // the next putLong, putInt or putChar never overflows.
        if (this.buffer.remaining() < 8) {
            drainBlocks();
        }
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putBytes(ByteBuffer byteBuffer) {
        ByteOrder order = byteBuffer.order();
        try {
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            absorb(byteBuffer);
            return this;
        } finally {
            // Restores the caller's byte order even if absorb throws.
            byteBuffer.order(order);
        }
    }

    public abstract void processBlock(ByteBuffer block);

    public abstract void processTail(ByteBuffer buffer);

    public final void absorb(ByteBuffer input) {
        int remaining = input.remaining();
        ByteBuffer buffer = this.buffer;
        if (remaining <= buffer.remaining()) {
            buffer.put(input);
            flushIfNeeded();
            return;
        }
        // Example with blockSize 8 and chunkSize 16: 5 bytes are buffered and 30 arrive, with room
        // for 18. Eleven bytes top the buffer up to 16, and two blocks drain. Two more blocks are
        // processed from the input, and the last 3 bytes are buffered.
        int position = this.chunkSize - buffer.position();
        for (int i = 0; i < position; i++) {
            buffer.put(input.get());
        }
        drainBlocks();
        while (input.remaining() >= this.blockSize) {
            processBlock(input);
        }
        buffer.put(input);
    }
}
