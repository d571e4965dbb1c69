/*
 * Extractor output that drops the seek map and the m() call, and hands a new
 * androidx.media3.extractor.e track output to each p request.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public final class NoOpExtractorOutput implements ExtractorOutput {

    public NoOpExtractorOutput() {
    }

    @Override
    public final void j(SeekMap seekMap) {
    }

    @Override
    public final TrackOutput p(int i, int i2) {
        return new androidx.media3.extractor.e();
    }

    @Override
    public final void m() {
    }
}
