/*
 * Holds the state of a back-gesture progress animation on one view. The constructor reads two
 * resource dimensions, a minimum edge gap and a maximum Y translation. getCornerRadius works out a
 * corner radius on its first call and caches it. createResetAnimator builds the animation that
 * returns the view to its resting scale and position.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.global.player.R;

public class BackProgressAnimator extends BackAnimationBase {
    public Rect currentRect;
    public Rect initialRect;
    public final float maxTranslationY;
    public final float minEdgeGap;
    public float progress;
    /**
     * Null until getCornerRadius first runs; after that it holds the cached result, which may be
     * 0.
     */
    public Integer cornerRadius = null;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    /**
     * Returns the cached radius, or works it out on the first call. The radius is 0 unless three
     * things hold: the view's top edge is at screen y 0, the API level is at least 31, and root
     * window insets exist. In that case it is the largest of the four display corner radii, with a
     * missing corner counted as 0. For example, radii 40, 40, 0 and none give 40. The result is
     * cached even when it is 0, so a later move of the view does not change it.
     */
    public final int getCornerRadius() {
        Integer num = this.cornerRadius;
        if (num == null) {
            int[] iArr = new int[2];
            View view = this.view;
            // getLocationOnScreen fills the array as [x, y], so index 1 is the view's top edge in
            // screen coordinates.
            view.getLocationOnScreen(iArr);
            int i = iArr[1];
            num = 0;
            // Only a view at the top of the screen takes the display's corner radius
            if (i == 0 && Build.VERSION.SDK_INT >= 31) {
                WindowInsets rootWindowInsets = view.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(0);
                    int radius = roundedCorner != null ? roundedCorner.getRadius() : 0;
                    RoundedCorner roundedCorner2 = rootWindowInsets.getRoundedCorner(1);
                    int max = Math.max(radius, roundedCorner2 != null ? roundedCorner2.getRadius() : 0);
                    int i2 = 0;
                    RoundedCorner roundedCorner3 = rootWindowInsets.getRoundedCorner(3);
                    int radius2 = roundedCorner3 != null ? roundedCorner3.getRadius() : 0;
                    RoundedCorner roundedCorner4 = rootWindowInsets.getRoundedCorner(2);
                    if (roundedCorner4 != null) {
                        i2 = roundedCorner4.getRadius();
                    }
                    num = Integer.valueOf(Math.max(max, Math.max(radius2, i2)));
                }
            }
            this.cornerRadius = num;
        }
        return num;
    }

    /**
     * All four animators run at once and act on this animator's own view, not the argument. They
     * return scale to 1 and translation to 0. The argument view is passed only to the kind-7
     * listener.
     */
    public final AnimatorSet createResetAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f), ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, 0.0f), ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, 0.0f));
        animatorSet.addListener(new SwitchingAnimatorListener((byte) 7, view));
        return animatorSet;
    }
}
