/*
 * Supplies a GIF decoder with bitmaps and scratch arrays. Bitmaps are taken from and returned to
 * bitmapPool, while byte and int arrays come from arrayPool when one was given. Without an array
 * pool, each request allocates a new array, and returned arrays are simply dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GlideBitmapProvider implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;

    public final ArrayPool arrayPool;

    public GlideBitmapProvider(BitmapPool bitmapPool) {
        // Leaves arrayPool null, which switches the array methods to plain allocation.
        this(bitmapPool, null);
    }

    public GlideBitmapProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override // com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    public final void a(Bitmap bitmap) {
        this.bitmapPool.e(bitmap);
    }

    @Override // com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    public final byte[] b(int i) {
        ArrayPool arrayPool = this.arrayPool;
        // Example: with no pool, b(1024) returns a new byte[1024]; with a pool, arrayPool.c(1024,
        // byte[].class) supplies the array instead.
        return arrayPool == null ? new byte[i] : (byte[]) arrayPool.c(i, byte[].class);
    }

    @Override // com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.d(width, height, config);
    }

    @Override // com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    public final int[] d(int i) {
        ArrayPool arrayPool = this.arrayPool;
        return arrayPool == null ? new int[i] : (int[]) arrayPool.c(i, int[].class);
    }

    @Override // com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    public final void e(byte[] bytes) {
        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        // Arrays go back only when a pool exists; otherwise the reference is discarded.
        arrayPool.put(bytes);
    }

    @Override // com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    public final void f(int[] ints) {
        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(ints);
    }
}
