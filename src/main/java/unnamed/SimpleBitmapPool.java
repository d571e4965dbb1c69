/*
 * Glide BitmapPool that keeps nothing: d and f allocate a new Bitmap on each call, e recycles the
 * bitmap it is given at once, and a, b and c do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class SimpleBitmapPool implements BitmapPool {

	@Override
	public final void a(int level) {}

	@Override
	public final void b() {}

	@Override
	public final void c(float sizeMultiplier) {}

	@Override
	public final Bitmap d(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public void e(Bitmap bitmap) {
		// A bitmap handed to e is recycled right away, so the caller must not draw or reuse it
		// afterwards.
		bitmap.recycle();
	}

   @Override
	public final Bitmap f(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}
}
