/*
 * Wraps BitmapTransformUtils.fitCenter as a Glide bitmap transformation with a fixed identity: b
 * feeds the same class-name bytes into the digest for every instance, and equals and hashCode
 * treat all instances as one.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class FitCenterTransform extends BitmapTransformBase {
    public static final byte[] ID_BYTES;

    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.a);
    }

    @Override
    public final void b(MessageDigest digest) {
        digest.update(FitCenterTransform.ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return BitmapTransformUtils.fitCenter(pool, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object object0) {
        return object0 instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        // This constant hash agrees with equals, which holds for any two instances of this class.
        return 1572326941;
    }
}
