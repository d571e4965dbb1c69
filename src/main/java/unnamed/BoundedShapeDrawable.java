/*
 * A MaterialShapeDrawable whose bounds live in a ShapeState. setRect changes them and invalidates
 * only on a real change, and mutate replaces the state with a new ShapeState built from the
 * current one.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class BoundedShapeDrawable extends MaterialShapeDrawable {
    public static final int GLOBAL_STYLE = 0;
    public ShapeState shapeState;

    public BoundedShapeDrawable(MaterialShapeDrawable.a_2 state) {
        super(state);
    }

    @Override
    public final Drawable mutate() {
        shapeState = new ShapeState(shapeState);
        return this;
    }

    public final void setRect(float left, float top, float right, float bottom) {
        // The rect is read from the current state, so after mutate it is the rect of the new
        // state.
        RectF rect = shapeState.bounds;
        // Only redraw when the bounds actually change
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
