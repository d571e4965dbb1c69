/*
 * An image decoder that turns each compressed input buffer into a bitmap on an output buffer. j()
 * checks that the input is array-backed, picks a maximum decode size from the display and the
 * format's tile counts, decodes, and then copies the timestamp. Failures are returned as
 * ImageDecoderException objects rather than thrown, and a null return means success.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.ParserException;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapFrameDecoder extends androidx.media3.decoder.a_2 implements ImageDecoder {
    public final Context context;
    public final int sampleSize;

    public BitmapFrameDecoder(Context context) {
        // One input buffer slot and one output buffer slot are handed to the superclass.
        super(new DecoderInputBuffer[1], new ImageBuffer[1]);
        this.context = context;
        // Always -1 here, so j() computes the size limit on every call.
        this.sampleSize = -1;
    }

    @Override
    public final DecoderOutputBuffer h() {
        return new DecoderImageBuffer(this);
    }

    @Override
    public final DecoderException j(
            DecoderInputBuffer decoderInputBuffer,
            DecoderOutputBuffer decoderOutputBuffer,
            boolean z) {
        ImageBuffer outputBuffer = (ImageBuffer) decoderOutputBuffer;

        ByteBuffer byteBuffer = decoderInputBuffer.data;
        byteBuffer.getClass();
        // decodeBitmap reads the backing array directly, so the array must exist and the buffer
        // must start at offset zero within it.
        SharedUtils.checkState(byteBuffer.hasArray());

        SharedUtils.checkArgument(byteBuffer.arrayOffset() == 0);

        try {
            int maxSize = this.sampleSize;
            if (maxSize == -1) {
                Context context2 = this.context;
                if (context2 != null) {
                    // Derive the limit from the display size, scaled by the tile counts of the format.
                    Point displaySize = DisplayUtils.getDisplaySize(context2);
                    int width = displaySize.x;
                    int height = displaySize.y;
                    Format2 format = decoderInputBuffer.format;
                    if (format != null) {
                        int horizontalTiles = format.horizontalTileCount;
                        if (horizontalTiles != -1) {
                            width *= horizontalTiles;
                        }
                        int verticalTiles = format.verticalTileCount;
                        if (verticalTiles != -1) {
                            height *= verticalTiles;
                        }
                    }
                    // The longest side is doubled, minus one. For a 1080 by 2400 display with 2
                    // horizontal tiles, width becomes 2160, and maxSize is 2400 * 2 - 1 = 4799.
                    maxSize = Math.max(width, height) * 2 - 1;
                } else {
                    // Without a context the display cannot be measured, so a fixed limit of 4096
                    // is used.
                    maxSize = 4096;
                }
            }
            outputBuffer.bitmap = KeyCodes.decodeBitmap(byteBuffer.array(), byteBuffer.remaining(), null, maxSize);
        } catch (ParserException e) {
            return new ImageDecoderException("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e2) {
            return new ImageDecoderException(e2);
        }
        // The timestamp is copied only after a successful decode.
        outputBuffer.timeUs = decoderInputBuffer.timeUs;
        return null;
    }
}
