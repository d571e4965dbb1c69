/*
 * Receives a loaded bitmap and hands it to MediaNotificationHelper.setBitmap, with a second
 * argument chosen by mode. Mode 0 redraws the bitmap into a new image whose height is 9/16 of its
 * width, and passes null when no bitmap arrived. Any other mode forwards the bitmap unchanged with
 * 3.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class ThumbnailCallback implements com.google.android.gms.cast.framework.media.internal.zza {
    public final MediaNotificationHelper callback;
    public final byte mode;

    public ThumbnailCallback(MediaNotificationHelper callback, byte type) {
        this.mode = type;
        this.callback = callback;
    }

    @Override
    public final void b(Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                MediaNotificationHelper client = this.callback;
                MediaLogger logger = MediaNotificationHelper.LOGGER;
                Bitmap thumbnail = null;
                if (bitmap != null) {
                    // Fit the bitmap into a 16:9 frame, centred vertically.
                    int bitmapWidth = bitmap.getWidth();
                    float bitmapOriginalWidth = bitmapWidth;
                    int bitmapOriginalHeight = bitmap.getHeight();
                    // For example, a 1600 by 1200 bitmap gets height 900 (14400/16 plus 0.5,
                    // truncated), and y is (900-1200)/2 = -150. Its top and bottom 150 rows
                    // therefore fall outside the new image, while a wider image gets a positive y
                    // and undrawn bands.
                    int scaledHeight = (int) (((bitmapOriginalWidth * 9.0f) / 16.0f) + 0.5f);
                    float y = (scaledHeight - bitmapOriginalHeight) / 2.0f;
                    RectF targetRect = new RectF(0.0f, y, bitmapOriginalWidth, bitmapOriginalHeight + y);
                    Bitmap.Config config = bitmap.getConfig();
                    // The source config is reused, with ARGB_8888 when getConfig returns null.
                    thumbnail = Bitmap.createBitmap(bitmapWidth, scaledHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
                    Canvas canvas = new Canvas(thumbnail);
                    canvas.drawBitmap(bitmap, null, targetRect, null);
                }
                client.setBitmap(thumbnail, 0);
                break;

            default:
                ((MediaNotificationHelper) this.callback).setBitmap(bitmap, 3);
                break;
        }
    }
}
