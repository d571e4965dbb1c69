/*
 * Media3 renderer that reads camera-motion samples and hands each rotation to a
 * CameraMotionListener supplied through a renderer message. f pulls samples up to 100000 us ahead
 * of the playback position, decodes three floats from each 16-byte sample and passes them on with
 * an adjusted timestamp. H and J both call e() on the listener, and J also clears the last sample
 * time. isReady always returns true, so playback never waits on this renderer.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public final DecoderInputBuffer inputBuffer = new DecoderInputBuffer(1);
    /**
     * Reused for every sample, so reading a rotation needs no new reader.
     */
    public final ByteArrayReader scratchReader;
    public CameraMotionListener cameraMotionListener;
    public long lastSampleTimeUs;

    public CameraMotionRenderer() {
        super(6);
        this.scratchReader = new ByteArrayReader();
    }

    @Override
    public final void H() {
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.e();
        }
    }

    @Override
    public final void J(long startPositionUs, boolean resetPosition, boolean released) {
        this.lastSampleTimeUs = Long.MIN_VALUE;
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.e();
        }
    }

    @Override
    public final int a(Format2 format) {
        // Capabilities are built from 4 for the camera-motion MIME type and from 0 for any other
        // format.
        if ("application/x-camera-motion".equals(format.o)) {
            return RendererCapabilities.l(4, 0, 0, 0);
        }
        return RendererCapabilities.l(0, 0, 0, 0);
    }

    @Override
    public final void f(long positionUs, long elapsedRealtimeUs) {
        // Reads until the g() check stops it or a sample reaches 100000 us past positionUs; at
        // positionUs 2000000 it keeps reading while samples are earlier than 2100000. Resetting
        // lastSampleTimeUs to Long.MIN_VALUE in J makes this condition hold again on the next
        // call.
        while (!g() && this.lastSampleTimeUs < positionUs + 100000) {
            DecoderInputBuffer decoderInputBuffer = this.inputBuffer;
            decoderInputBuffer.k();
            DrmSessionHolder2 drmSessionHolder = this.c;
            drmSessionHolder.clear();
            // Any result other than -4 means no sample was read, so the loop waits for the next
            // call; a buffer with flag 4 set also ends it.
            if (Q(drmSessionHolder, decoderInputBuffer, 0) != -4) {
                break;
            }
            if (decoderInputBuffer.j(4)) {
                break;
            }
            long sampleTimeUs = decoderInputBuffer.f;
            this.lastSampleTimeUs = sampleTimeUs;
            // Samples earlier than field l still advance lastSampleTimeUs but are not delivered.
            boolean isBeforeResetPosition = sampleTimeUs < this.l;
            if (this.cameraMotionListener != null && !isBeforeResetPosition) {
                decoderInputBuffer.n();
                ByteBuffer data = decoderInputBuffer.d;
                float[] rotation;
                // Expects 16 bytes: skips the first 4, then reads three floats.
                if (data.remaining() != 16) {
                    rotation = null;
                } else {
                    ByteArrayReader scratchReader = this.scratchReader;
                    // The reader works on the backing array, so the start must add arrayOffset; a
                    // 16-byte sample yields three floats from its last 12 bytes.
                    scratchReader.reset(data.limit(), data.array());
                    scratchReader.setPosition(data.arrayOffset() + 4);
                    rotation = new float[3];
                    for (int i = 0; i < 3; i++) {
                        rotation[i] = Float.intBitsToFloat(scratchReader.readInt());
                    }
                }
                // A sample of the wrong size is dropped and the loop moves on to the next one.
                if (rotation == null) {
                    continue;
                }
                CameraMotionListener cameraMotionListener = this.cameraMotionListener;
                cameraMotionListener.a(this.lastSampleTimeUs - k_2, rotation);
            }
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void r(int messageType, Object payload) {
        // Only message type 8 is handled: its payload replaces the listener, and other messages
        // are ignored.
        if (messageType == 8) {
            this.cameraMotionListener = (CameraMotionListener) payload;
        }
    }
}
