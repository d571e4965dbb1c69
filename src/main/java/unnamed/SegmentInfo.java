/*
 * Holds a copied frame header together with the sample count, byte offset, size table, frame
 * timing and padding of a segment, and derives the segment's duration in microseconds from them.
 */
package unnamed;

public final class SegmentInfo {
    public final FrameHeader format;
    public final long sampleCount;
    public final long byteOffset;
    public final long[] sizes;
    public final FrameTiming frameTiming;
    public final int leadingPadding;
    public final int trailingPadding;

    public SegmentInfo(FrameHeader format, long sampleCount, long byteOffset, long[] sizes, FrameTiming frameTiming, int leadingPadding, int trailingPadding) {
        // The header is copied through its copy constructor, while the sizes array is kept by
        // reference.
        this.format = new FrameHeader(format);
        this.sampleCount = sampleCount;
        this.byteOffset = byteOffset;
        this.sizes = sizes;
        this.frameTiming = frameTiming;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
    }

    // Returns -9223372036854775807 when the duration cannot be determined.
    public final long getDurationUs() {
        FrameHeader format = this.format;
        long l2 = this.sampleCount;
        // A sampleCount of -1 or 0 yields the unknown-duration value.
        if (l2 != -1L && l2 != 0L) {
            // Total samples are sampleCount times samplesPerFrame, and padding is subtracted only
            // when neither side is -1: with 100, 1152, 576 and 1000, the total is 115200 - 1576 =
            // 113624.
            long l3 = l2 * format.samplesPerFrame;
            if (this.leadingPadding != -1 && this.trailingPadding != -1) {
                l3 -= (long) (this.leadingPadding + this.trailingPadding);
            }

            // The duration is taken at the last sample's index, total - 1, so 113624 samples
            // convert index 113623; a total of zero or less after padding gives the unknown value.
            return l3 > 0L ? BundleUtils.samplesToDurationUs(format.sampleRate, l3 - 1L) : -9223372036854775807L;
        } else {
            return -9223372036854775807L;
        }
    }
}
