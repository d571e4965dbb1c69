/*
 * Sets up a timestamp binary search from a WAV header object. The constructor derives the seek
 * parameters and a range bound from header fields. It passes them to the superclass with the
 * durations and a value of at least 6.
 */
package unnamed;

import java.util.Objects;

public final class BlockLoader extends TimestampBinarySearch {

    public BlockLoader(
            final androidx.media3.extractor.h wavHeader,
            final int startAudioTrack,
            final long durationUs,
            final long durationOffsetUs
    ) {
        super(
                new ListenerAdapter((byte) 4, Objects.requireNonNull(wavHeader)), createSeekParams(wavHeader, startAudioTrack), wavHeader.b(),
                wavHeader.j, durationUs,
                durationOffsetUs,
                searchRange(wavHeader),
                Math.max(6, wavHeader.c)
        );
    }

    private static SeekParams createSeekParams(
            androidx.media3.extractor.h wavHeader, int startAudioTrack) {
        SeekParams result = new SeekParams();
        result.metadata = wavHeader;
        result.startAudioTrack = startAudioTrack;
        // Every call creates a new result holder, so separate instances never share one.
        result.resultHolder = new SeekResultHolder();
        return result;
    }

    /**
     * When d is positive, the bound is (c + d) / 2 + 1, so c=4 and d=10 give 8. Otherwise a is
     * used only if it equals b and is positive, else 4096. For example, 4096 with g=2 and h=16
     * gives 4096*2*16/8+64 = 16448.
     */
    private static long searchRange(final androidx.media3.extractor.h wavHeader) {
        long frameSize = wavHeader.c;
        if (wavHeader.d > 0) {
            return ((frameSize + wavHeader.d) / 2) + 1;
        } else {
            long maxFrames = wavHeader.a;
            if (maxFrames != wavHeader.b || maxFrames <= 0) {
                maxFrames = 4096;
            }
            return ((maxFrames * wavHeader.g * wavHeader.h) / 8) + 64;
        }
    }
}
