/*
 * An abstract painter for a Compose outline. drawWithBrush takes a path or a corner radius from
 * the shape, then resolves which paint to use. It calls drawPath only when size, layout direction
 * or density differ from the values cached in the fields, then always calls drawShape. Subclasses
 * supply both draw steps, so repeated draws with unchanged inputs skip drawPath.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ShapePainter {

    public final androidx.compose.ui.graphics.h shape;

    public float lastDensity;
    public LayoutDirection lastLayoutDirection;
    public long cachedColor;
    public long cachedSize;
    public long lastSize;
    public Path path;
    public SolidColorBrush paint;

    public ShapePainter(androidx.compose.ui.graphics.h shape) {
        this.shape = shape;
        cachedColor = ColorConstants.unspecified;
        cachedSize = 0L;
        // This value also decides whether the first drawWithBrush call treats the size as
        // unmeasured.
        lastSize = PlayerTrackState.unspecified;
        lastLayoutDirection = LayoutDirection.Ltr;
        lastDensity = 1f;
    }

    public final void drawWithBrush(DrawScope drawScope, ColorFilterParams colorFilterParams, long size, long color, Brush brush, float alpha, int colorFilter) {
        androidx.compose.ui.graphics.h shape = this.shape;
        ColorFilterParams resolved = null;
        // This shape kind supplies a ready path, so no corner value is kept.
        if (shape instanceof androidx.compose.ui.graphics.h.a_2) {
            androidx.compose.ui.graphics.h.a_2 genericShape = (androidx.compose.ui.graphics.h.a_2) shape;
            path = genericShape.a;
            this.cachedSize = 0L;
        } else if (shape instanceof androidx.compose.ui.graphics.h.c) {
            androidx.compose.ui.graphics.h.c roundRectShape = (androidx.compose.ui.graphics.h.c) shape;
            RoundRect roundRect = roundRectShape.a;
            // A round rect passing EmptyArrays.isSimple is passed on by its cornerRadius alone
            // with no path; otherwise the shape's path b is used.
            if (EmptyArrays.isSimple(roundRect)) {
                this.path = null;
                this.cachedSize = roundRect.cornerRadius;
            } else {
                this.path = roundRectShape.b;
                this.cachedSize = 0L;
            }
        } else {
            // Any other shape type ends the draw without calling drawPath or drawShape.
            if (!(shape instanceof androidx.compose.ui.graphics.h.b)) {
                UnexpectedCases.unmatched();
                return;
            }
            this.path = null;
            this.cachedSize = 0L;
        }
        // An explicit colorFilterParams takes priority. A solid paint is built only with no brush
        // and a color other than 16L, and it is reused while the color equals cachedColor.
        if (colorFilterParams != null) {
            resolved = colorFilterParams;
        } else if (brush == null && color != 16L) {
            SolidColorBrush paint = this.paint;
            if (paint != null) {
                long j = this.cachedColor;
                ColorCompanion colorCompanion = ColorConstants.companion;
                if (!ProbeDefaults.valuesEqual(j, color)) {
                    paint = ColorFilterParams.Companion.solidColor(ColorFilterParams.COMPANION, color);
                    this.cachedColor = color;
                    this.paint = paint;
                }
            } else {
                paint = ColorFilterParams.Companion.solidColor(ColorFilterParams.COMPANION, color);
                this.cachedColor = color;
                this.paint = paint;
            }
            resolved = paint;
        }

        // On the first call the unmeasured marker forces drawPath. Later calls run it only after a
        // change in size, direction or density.
        long j = this.lastSize;
        // 9205357640488583168L marks a size that has not been measured yet.
        if (j == 9205357640488583168L || !PlayerTrackState.sameSize(j, size) || this.lastLayoutDirection != drawScope.getLayoutDirection() || this.lastDensity != drawScope.getDensity()) {
            drawPath(drawScope, size, this.cachedSize, this.path);
            this.lastSize = size;
            this.lastLayoutDirection = drawScope.getLayoutDirection();
            this.lastDensity = drawScope.getDensity();
        }
        // Runs on every call. resolved stays null when a brush is given or color is 16L, unless
        // colorFilterParams was supplied.
        drawShape(drawScope, this.cachedSize, this.path, alpha, resolved, brush, colorFilter);
    }

    public abstract void drawPath(DrawScope drawScope, long size, long cachedSize, Path path);

    public abstract void drawShape(DrawScope drawScope, long cachedSize, Path path, float alpha, ColorFilterParams colorFilterParams, Brush brush, int colorFilter);
}
