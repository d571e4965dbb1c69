package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A base class for {@link TransitionFactory transition factories} that wraps a factory for
 * drawables and lets subclasses supply a {@link Bitmap bitmap} for a resource.
 */
public abstract class DelegatingTransitionFactory implements TransitionFactory {

    public final TransitionFactory<Drawable> transitionFactory;

    public DelegatingTransitionFactory(final TransitionFactory<Drawable> transitionFactory) {
        this.transitionFactory = transitionFactory;
    }

    @Override
    public final Transition build(final DataSource dataSource, final boolean isFirstResource) {
        // Builds the drawable factory's transition for the same data source and first-resource
        // flag, then passes it on together with this factory.
        Transition transition = transitionFactory.build(dataSource, isFirstResource);
        return new com.bumptech.glide.request.transition.a_2(this, transition);
    }

    /**
     * Subclasses supply the bitmap for a resource. Its behaviour on unsupported data is theirs to
     * define.
     */
    public abstract Bitmap toBitmap(Object data);
}
