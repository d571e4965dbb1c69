/*
 * Graphics-layer block that sets a shadow, a shape and a clip flag on the GraphicsLayerScope it
 * receives. Both blur radii are converted through the scope's E1 first.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowLayerBlock implements Function1 {
    public final float blurRadiusX;
    public final float blurRadiusY;
    public final int color;
    public final Shape shape;
    public final boolean clip;

    @Override
    public final Object invoke(final Object o) {
        final GraphicsLayerScope scope = (GraphicsLayerScope) o;
        final float radiusX = scope.E1(this.blurRadiusX);
        final float radiusY = scope.E1(this.blurRadiusY);
        // A shadow is set only when both converted radii are above zero; with converted radii 4
        // and 0, k receives null.
        scope.k((radiusX > 0.0f && radiusY > 0.0f) ? new ShadowParams(null, radiusX, radiusY, this.color, null) : null);
        // A null shape falls back to ComposeErrors.defaultShape.
        scope.y1((this.shape != null) ? this.shape : ComposeErrors.defaultShape);
        scope.q(this.clip);
        return Unit.INSTANCE;
    }

    public ShadowLayerBlock(final float blurRadiusX, final float blurRadiusY, final int color, final Shape shape, final boolean clip) {
        this.blurRadiusX = blurRadiusX;
        this.blurRadiusY = blurRadiusY;
        this.color = color;
        this.shape = shape;
        this.clip = clip;
    }
}
