/*
 * A Glide decoder that turns android.resource URIs into bitmap resources. It loads a drawable
 * through the injected loader, then converts it at the requested width and height using the shared
 * bitmap pool.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class AndroidResourceDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public final DrawableResourceLoader resourceLoader;

    public AndroidResourceDecoder(DrawableResourceLoader resourceLoader, BitmapPool bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        // The source is cast to Uri, so any other source type throws ClassCastException; only the
        // android.resource scheme is accepted.
        return "android.resource".equals(((Uri) source).getScheme());
    }

    @Override
    public final Resource decode(Object source, int width, int height, DecodeOptions options) {
        Uri uri = (Uri) source;
        Resource drawableResource = resourceLoader.load(uri);
        // A null from the loader is passed straight back, and no conversion is attempted.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableResource) drawableResource).get();
        return DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
