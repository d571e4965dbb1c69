/*
 * Wraps one buffer write as a ThrowingRunnable, so that run can raise an
 * AudioSink.InitializationException. It calls t on the sink's c2 field and stores the result in
 * the sink's e2 holder instead of returning it.
 */
package unnamed;

import androidx.media3.common.util.ThrowingRunnable;
import androidx.media3.exoplayer.audio.AudioSink;

import java.nio.ByteBuffer;

public final class BufferWriteTask implements ThrowingRunnable {

    public final androidx.media3.exoplayer.audio.k audioSink;

    public final ByteBuffer buffer;

    public final long timeUs;

    public final int length;

    public BufferWriteTask(androidx.media3.exoplayer.audio.k audioSink, ByteBuffer byteBuffer, long j, int i) {
        this.audioSink = audioSink;
        this.buffer = byteBuffer;
        this.timeUs = j;
        this.length = i;
    }

    @Override
    public final void run() throws AudioSink.InitializationException {
        androidx.media3.exoplayer.audio.k audioSink = this.audioSink;
        // The call takes length, time and buffer in that order, which differs from the
        // constructor's order.
        audioSink.e2.set(audioSink.c2.t(length, timeUs, buffer));
    }
}
