/*
 * Hands a drawable transition factory to its delegating parent and converts each resource to a
 * Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

public class BitmapRequestTarget extends DelegatingTransitionFactory {
    public BitmapRequestTarget(TransitionFactory<Drawable> transitionFactory) {
        super(transitionFactory);
    }

    @Override
    public final Bitmap toBitmap(Object obj) {
        // A non-Bitmap argument throws ClassCastException.
        return (Bitmap) obj;
    }
}
