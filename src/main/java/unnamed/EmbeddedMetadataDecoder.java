/*
 * Checks that the input buffer starts at position zero and is backed by an array with zero offset,
 * then hands reader and buffer to the subclass's decodeMetadata.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;

import java.nio.ByteBuffer;

public abstract class EmbeddedMetadataDecoder implements MetadataDecoder {
    @Override
    public final Metadata a(DataReader2 bb) {
        ByteBuffer byteBuffer = bb.data;
        // A reader with a null buffer fails here with NullPointerException before the argument
        // check.
        byteBuffer.getClass();
        SharedUtils.checkArgumentOnly(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return this.decodeMetadata(bb, byteBuffer);
    }

    public abstract Metadata decodeMetadata(DataReader2 bb, ByteBuffer byteBuffer);
}
