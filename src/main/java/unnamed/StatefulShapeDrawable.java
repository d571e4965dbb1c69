/*
 * MaterialShapeDrawable whose isStateful returns true whatever its shape appearance model, so
 * callers that check it will pass state changes on.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class StatefulShapeDrawable extends MaterialShapeDrawable {

    public StatefulShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

}
