/*
 * Decodes an ImageDecoder source into a Bitmap, logs the resulting size at verbose level, and
 * wraps the bitmap in a BitmapResource tied to this decoder's own SimpleBitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder extends BaseImageDecoder {
    public final SimpleBitmapPool bitmapPool = new SimpleBitmapPool();

    @Override
    public final BitmapResource decode(ImageDecoder.Source source, int width, int height, DecodeHeaderListener options) throws IOException {
        Bitmap result = ImageDecoder.decodeBitmap(source, options);
        // Level 2 is Log.VERBOSE. The requested width and height appear only in this message, next
        // to the decoded size, so the log shows both for comparison.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder sb = new StringBuilder("Decoded [");
            sb.append(result.getWidth());
            sb.append("x");
            sb.append(result.getHeight());
            sb.append("] for [");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            sb.append("]");
            Log.v("BitmapImageDecoder", sb.toString());
        }
        return new BitmapResource(result, this.bitmapPool);
    }
}
