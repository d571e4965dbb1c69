/*
 * Wraps an ExtractorInput so peek position, position and length read relative to offset; with
 * offset 100, an underlying position of 150 reads as 50.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public final class OffsetExtractorInput extends DelegatingExtractorInput {

    public final long offset;

    public OffsetExtractorInput(ExtractorInput extractorInput, long offset) {
        super(extractorInput);
        // The input must already be at or past offset, so the reported position starts at zero or
        // more.
        SharedUtils.checkArgumentOnly(extractorInput.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public final long getPeekPosition() {
        return super.getPeekPosition() - this.offset;
    }

    @Override
    public final long getLength() {
        return super.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        return super.getPosition() - this.offset;
    }
}
