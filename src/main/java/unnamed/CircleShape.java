/*
 * Builds a Compose outline holding an oval that fills the given size. The oval is then scaled by a
 * fixed factor and shifted by a matrix, and the resulting path is wrapped as the value a returns.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class CircleShape implements Shape {
    public final float scale;

    public CircleShape(float scale) {
        this.scale = scale;
    }

    @Override
    public final androidx.compose.ui.graphics.h a(long size, LayoutDirection layoutDirection, Density density) {
        // getClass here only forces a NullPointerException when either argument is null.
        layoutDirection.getClass();
        density.getClass();
        Matrix matrix = new Matrix();
        float scale = this.scale;
        // The scale is applied before the translation. For a width of 100, a height of 50 and
        // scale 1.2, the scaled oval is 120 by 60, and the path then moves by -10 on x and by -10
        // on y.
        matrix.preScale(scale, scale);
        // Center the scaled oval horizontally and keep its bottom edge in place
        matrix.postTranslate((SizeValues.width(size) * scale - SizeValues.width(size)) / 2.0F * -1.0F,
                (SizeValues.height(size) * scale - SizeValues.height(size)) * -1.0F);
        androidx.compose.ui.graphics.a_2 path = androidx.compose.ui.graphics.c.a();
        Path androidPath = path.a;
        OffsetValues.companion.getClass();
        // The bounds run from the origin to the full size, so before the transform the oval
        // touches all four edges.
        Bounds bounds = RectFactory.rectOf(0L, size);
        androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
        RectF rect = path.b;
        // The RectF is created on first use and stored on the path object, so later calls on the
        // same path reuse it.
        if (rect == null) {
            rect = new RectF();
            path.b = rect;
        }
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        RectF ovalRect = path.b;
        ovalRect.getClass();
        androidPath.addOval(ovalRect, androidx.compose.ui.graphics.c.c(direction));
        // The transform runs after addOval, so it moves the oval's points and not the bounds
        // rectangle.
        androidPath.transform(matrix);
        return new androidx.compose.ui.graphics.h.a_2(path);
    }
}
