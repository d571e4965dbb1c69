/*
 * Wraps another ExtractorOutput, passing track and endTracks calls through unchanged while each
 * seek map goes through an n wrapper built from this object and the incoming map.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public final class TimeShiftedExtractorOutput implements ExtractorOutput {
    /**
     * Not read directly here; the wrapper built in seekMap receives this object.
     */
    public final long offsetUs;
    public final ExtractorOutput delegate;

    public TimeShiftedExtractorOutput(long offsetUs, ExtractorOutput delegate) {
        this.offsetUs = offsetUs;
        this.delegate = delegate;
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        // The incoming seekMap is passed twice to the wrapper, along with this output.
        androidx.media3.extractor.n wrapper = new androidx.media3.extractor.n(this, seekMap, seekMap);
        delegate.seekMap(wrapper);
    }

    @Override
    public final void endTracks() {
        delegate.endTracks();
    }

    @Override
    public final TrackOutput track(int id, int type) {
        return delegate.track(id, type);
    }
}
