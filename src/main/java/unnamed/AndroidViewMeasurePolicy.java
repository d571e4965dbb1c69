/*
 * Lays out a wrapped Android view inside Compose by turning Compose constraints into View measure
 * specs. When the view has no children, measure_3p2s80s reports the minimum constraint size with
 * an action built from SwitchingLambda2. Otherwise it copies nonzero minimums onto the first child
 * and measures the view with specs that a_2.d derives from each axis's min, max and layout-param
 * size. It then reports the view's measured size with an action holding the view and layout node.
 * The intrinsic methods leave one axis unconstrained, derive the other from the given size, and
 * read back the measured extent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {
    public final androidx.compose.ui.viewinterop.a_2 androidView;
    public final LayoutNode layoutNode;

    public AndroidViewMeasurePolicy(androidx.compose.ui.viewinterop.a_2 view, LayoutNode layoutNode2) {
        this.androidView = view;
        this.layoutNode = layoutNode2;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long j) {
        if (this.androidView.getChildCount() == 0) {
            return MeasureScope.D1(measureScope, PackedConstraints.getMinWidth(j), PackedConstraints.getMinHeight(j), new SwitchingLambda2((byte) 14));
        }
        // A zero minimum is skipped, which leaves the first child's existing minimum width or
        // height as it is.
        if (PackedConstraints.getMinWidth(j) != 0) {
            this.androidView.getChildAt(0).setMinimumWidth(PackedConstraints.getMinWidth(j));
        }
        if (PackedConstraints.getMinHeight(j) != 0) {
            this.androidView.getChildAt(0).setMinimumHeight(PackedConstraints.getMinHeight(j));
        }
        androidx.compose.ui.viewinterop.a_2 view = this.androidView;
        int j2 = PackedConstraints.getMinWidth(j);
        int h = PackedConstraints.getMaxWidth(j);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws NullPointerException when the view has no layout params, so measuring requires
        // them to be set.
        layoutParams.getClass();
        int d = androidx.compose.ui.viewinterop.a_2.d(j2, h, layoutParams.width);
        androidx.compose.ui.viewinterop.a_2 view2 = this.androidView;
        int i = PackedConstraints.getMinHeight(j);
        int g = PackedConstraints.getMaxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        layoutParams2.getClass();
        view.measure(d, androidx.compose.ui.viewinterop.a_2.d(i, g, layoutParams2.height));
        // The result takes the view's own measured size, read back after the measure call, rather
        // than the constraint bounds.
        return MeasureScope.D1(measureScope, this.androidView.getMeasuredWidth(), this.androidView.getMeasuredHeight(), new AndroidViewInteropAction(this.androidView, this.layoutNode, (byte) 2));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // makeMeasureSpec(0, 0) is size 0 in mode UNSPECIFIED, so width is left free while height
        // comes from a_2.d applied to the given size and the layout-param height.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        androidx.compose.ui.viewinterop.a_2 view = this.androidView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(makeMeasureSpec, androidx.compose.ui.viewinterop.a_2.d(0, i, layoutParams.height));
        return this.androidView.getMeasuredWidth();
    }

    /**
     * Mirrors the width intrinsics: width is derived from the given size, height is left
     * unspecified, and the measured height is returned.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        androidx.compose.ui.viewinterop.a_2 view = this.androidView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(androidx.compose.ui.viewinterop.a_2.d(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.androidView.getMeasuredHeight();
    }

    /**
     * Computed exactly as minIntrinsicWidth, so the min and max intrinsic widths always agree.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        androidx.compose.ui.viewinterop.a_2 view = this.androidView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(makeMeasureSpec, androidx.compose.ui.viewinterop.a_2.d(0, i, layoutParams.height));
        return this.androidView.getMeasuredWidth();
    }

    /**
     * Computed exactly as minIntrinsicHeight, so both height intrinsics return the same value.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        androidx.compose.ui.viewinterop.a_2 view = this.androidView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(androidx.compose.ui.viewinterop.a_2.d(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.androidView.getMeasuredHeight();
    }
}
