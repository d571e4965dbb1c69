/*
 * Decoder input buffer with an extra presentation timestamp field, in microseconds.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class SampleInputBuffer extends DecoderInputBuffer {
    public long presentationTimeUs;

    public SampleInputBuffer() {
        super(1);
    }
}
