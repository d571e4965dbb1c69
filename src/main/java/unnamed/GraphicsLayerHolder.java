/*
 * Records a content draw scope into a fresh graphics layer and keeps that layer in a field. It
 * then returns the scope's draw-with-content result, built around a DisposeLayerEffect that
 * references this holder.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerHolder {

    public GraphicsLayer layer;

    public final LayoutResult recordContent(ContentDrawScope2 contentDrawScope2) {
        GraphicsContext graphicsContext = (GraphicsContext) contentDrawScope2.graphicsContextProvider.invoke();
        GraphicsLayer graphicsLayer = graphicsContext.createGraphicsLayer();
        MultiMapFunction multiMapFunction = new MultiMapFunction((byte) 13);
        LayoutDirection layoutDirection = contentDrawScope2.cacheParams.getLayoutDirection();
        DrawScope2 drawScope2 = contentDrawScope2.drawScope;
        // The size comes from cacheParams.f() passed through truncatePackedVector. LazyStateHolder
        // carries both the cache's layout direction and the draw context's density and direction.
        drawScope2.record(ComposeAndroidUtils.truncatePackedVector(contentDrawScope2.cacheParams.f()), graphicsLayer, new LazyStateHolder(multiMapFunction, drawScope2, contentDrawScope2, layoutDirection, drawScope2.drawParams.drawContext.getDensity(), drawScope2.drawParams.drawContext.getLayoutDirection(), (byte) 3));
        // The field is replaced on each call, so only the newest layer is referenced here.
        this.layer = graphicsLayer;
        return contentDrawScope2.onDrawWithContent(new DisposeLayerEffect(this, (byte) 0));
    }
}
