/*
 * Gives a carousel layout manager its bounds and child placement for vertical orientation. Items
 * run along the height, from 0 up to the full height, while the left and right padding frame each
 * child horizontally.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalCarouselOrientationHandler extends CarouselOrientationHandler {
    public final CarouselLayoutManager layoutManager;

    public VerticalCarouselOrientationHandler(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getEndPadding() {
        // End padding is measured across the width, as the x where the right padding begins. For
        // example, a width of 400 with right padding of 16 gives 384.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getMaxSize() {
        return this.layoutManager.getHeight();
    }

    /**
     * Minimum size is zero (the top); maximum size is the full height.
     */
    @Override
    public final int getMinSize() {
        return 0;
    }

    @Override
    public final int getStartPadding() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final void layoutChild(View view, int i, int i2) {
        RecyclerView.LayoutManager manager = this.layoutManager;
        int paddingLeft = manager.getPaddingLeft();
        // The params are cast as RecyclerView.LayoutParams, so children must carry that type.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The child spans horizontally from the left padding to its decorated width plus its
        // horizontal margins, and vertically from i to i2 as given by the caller. For example,
        // left padding 16, width 200 and margins of 8 and 8 put its right edge at 232.
        manager.layoutDecoratedWithMargins(
                view, paddingLeft, i,
                manager.getDecoratedMeasuredWidth(view) + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + paddingLeft, i2);
    }
}
