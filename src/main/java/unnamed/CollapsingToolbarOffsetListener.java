/*
 * Fades an image as an app bar collapses, by passing the bar's collapsed fraction through the
 * behavior's interpolator and using the result to set the image alpha.
 */
package unnamed;

import android.widget.ImageView;

import com.global.core.behavioral.behaviors.CollapsingToolbarBehavior;
import com.google.android.material.appbar.AppBarLayout;

public final class CollapsingToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ImageView imageView;
    public final CollapsingToolbarBehavior behavior;

    public CollapsingToolbarOffsetListener(ImageView imageView, CollapsingToolbarBehavior collapsingToolbarBehavior) {
        this.imageView = imageView;
        this.behavior = collapsingToolbarBehavior;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        // The offset divided by the total scroll range gives the collapsed fraction. For example,
        // offset -100 of range 200 is 0.5, so a linear interpolator sets alpha 0.5.
        float abs = Math.abs((float) i / appBarLayout.getTotalScrollRange());
        this.imageView.setAlpha(1.0f - this.behavior.interpolator.getInterpolation(abs));
    }
}
