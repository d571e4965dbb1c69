/*
 * Adapts one of three byte sources to InputStream, chosen by kind. Kind 0 reads a SourceBuffer
 * directly, and kind 1 forwards each call to the wrapped stream. Any other kind reads a
 * ByteChannelState that refills its buffer from upstream in chunks of up to 8192 bytes. Kind and
 * source are fixed at construction, and each method casts the source to the type its kind
 * requires.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final byte kind;
    public final Closeable source;

    public SourceInputStream(Closeable source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    private void noOp() {}

    @Override // java.io.InputStream
    public final int available() throws IOException {
        byte kind = this.kind;
        Closeable source = this.source;
        switch (kind) {
            case 0:
                // The size is a long, so it is capped at Integer.MAX_VALUE; a size of
                // 3,000,000,000 reports 2147483647.
                return (int) Math.min(((SourceBuffer) source).size, 2147483647L);
            case 1:
                return ((io.ktor.utils.io.jvm.javaio.a_2) source).available();
            default:
                ByteChannelState state = (ByteChannelState) source;
                // After close, ParseLog.fail is called with "closed" and 0 is returned after it.
                if (!state.closed) {
                    return (int) Math.min(state.buffer.size, 2147483647L);
                }
                ParseLog.fail("closed");
                return 0;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        byte kind = this.kind;
        Closeable source = this.source;
        switch (kind) {
            case 0:
                // A plain buffer needs no closing.
                return;
            case 1:
                super.close();
                ((io.ktor.utils.io.jvm.javaio.a_2) source).close();
                return;
            default:
                ((ByteChannelState) source).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        byte kind = this.kind;
        Closeable source = this.source;
        switch (kind) {
            case 0:
                SourceBuffer buffer = (SourceBuffer) source;
                // Masking with 255 returns the byte unsigned, so a byte of -1 reads as 255 and
                // cannot be confused with the -1 end-of-stream result.
                return buffer.size > 0 ? buffer.readByte() & 255 : -1;
            case 1:
                return ((io.ktor.utils.io.jvm.javaio.a_2) source).read();
            default:
                ByteChannelState state = (ByteChannelState) source;
                SourceBuffer buffer2 = state.buffer;
                if (!state.closed) {
                    // An empty buffer is refilled with up to 8192 bytes from upstream, and the
                    // stream reports its end only when upstream returns -1.
                    return (!(buffer2.size == 0) || state.upstream.read(buffer2, 8192L) != -1) ? buffer2.readByte() & 255 : -1;
                } else {
                    ParseLog.fail("closed");
                    return 0;
                }
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) {
        byte kind = this.kind;
        Closeable stream = this.source;
        switch (kind) {
            case 0:
                return ((SourceBuffer) stream).read(bytes, offset, length);
            case 1:
                return ((io.ktor.utils.io.jvm.javaio.a_2) stream).read(bytes, offset, length);
            default:
                ByteChannelState channel = (ByteChannelState) stream;
                SourceBuffer buffer = channel.buffer;
                if (!channel.closed) {
                    // Bounds are checked against the array before any refill is attempted.
                    ArrayChecks.checkOffsetAndCount(bytes.length, offset, length);
                    if (!(buffer.size == 0) || channel.upstream.read(buffer, 8192L) != -1) {
                        length = buffer.read(bytes, offset, length);
                    } else {
                        length = -1;
                    }
                    return length;
                }
                ParseLog.fail("closed");
                return 0;
        }
    }

    @Override
    public String toString() {
        byte kind = this.kind;
        Closeable source = this.source;
        switch (kind) {
            case 0:
                // Only kinds 0 and 2 name their source; kind 1 and any other kind use the default
                // Object text.
                return (SourceBuffer) source + ".inputStream()";
            case 2:
                return (ByteChannelState) source + ".inputStream()";
            default:
                return super.toString();
        }
    }
}
