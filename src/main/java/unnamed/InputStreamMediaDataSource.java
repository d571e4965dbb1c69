/*
 * Adapts a SeekableDataInputStream to MediaDataSource random-access reads by tracking the stream
 * offset and seeking only when a request starts somewhere else. The position field holds the
 * offset the stream is at, or -1 once end of stream or an IOException has been seen.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaDataSource extends MediaDataSource {

    public final SeekableDataInputStream source;
    public long position;

    public InputStreamMediaDataSource(SeekableDataInputStream loader) {
        super();
        source = loader;
    }

    @Override
    public long getSize() {
        // -1 tells MediaDataSource that the size is unknown.
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        InputStream inputStream = source.stream;
        // A zero-size request returns 0 before any position check.
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            long currentPosition = this.position;
            if (currentPosition != position) {
                // With a known offset, a request at or past offset plus available() counts as end
                // of data: at offset 100 with 50 available, a read at 150 returns -1. After -1 has
                // been stored, this check is skipped and the stream is sought directly.
                if (currentPosition >= 0) {
                    long availablePosition = currentPosition + (long) inputStream.available();
                    if (position >= availablePosition) {
                        return -1;
                    }
                }
                source.seek(position);
                this.position = position;
            }
            // Requests are trimmed to what available() reports, so one call may return fewer bytes
            // than asked.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            int readBytes = source.read(buffer, offset, size);
            if (readBytes < 0) {
                // InputStream is at end of stream
                this.position = -1;
                return -1;
            }
            this.position = this.position + readBytes;
            return readBytes;
        } catch (IOException e) {
        }
        // Any IOException ends up here and also marks the offset unknown.
        this.position = -1;
        return -1;
    }

    @Override
    public void close() {
        // We do not close the InputStream.
    }
}
