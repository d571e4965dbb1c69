/*
 * Resolves Material shape tokens to concrete Shapes from a ShapeScheme held in the localShapes
 * composition local. fromToken maps whole-corner tokens to the matching scheme field and builds
 * Top, Start and End variants by copying a scheme shape with some corners set to zero; toShape
 * first fetches the current scheme through the Composer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeTokens {
    public static final CompositionLocalHolder localShapes;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory((byte) 8);
        localShapes = new CompositionLocalHolder(defaultFactory);
    }

    public static final Shape fromToken(ShapeScheme shapes, ShapeKeyTokens shapeKeyTokens) {
        switch (shapeKeyTokens) {
            // Most tokens map to the scheme field of the same size; Full and None return shared
            // circle and rectangle shapes that ignore the scheme.
            case CornerLarge:
                return shapes.large;
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerLargeTop:
                // Top variants leave the first two corner slots null and set the last two to
                // CornerSizes.zero, the same transform top applies; Start and End zero other pairs
                // of slots.
                CornerDimension zeroCorner = CornerSizes.zero;
                return CornerShape.copy(shapes.large, null, null, zeroCorner, zeroCorner, 3);
            case CornerFull:
                return RoundShapes.circle;
            case CornerNone:
                return BasicShapes.rectangle;
            case CornerExtraSmallTop:
                CornerDimension zeroCorner2 = CornerSizes.zero;
                return CornerShape.copy(shapes.extraSmall, null, null, zeroCorner2, zeroCorner2, 3);
            case CornerLargeEnd:
                CornerDimension zeroCorner3 = CornerSizes.zero;
                return CornerShape.copy(shapes.large, zeroCorner3, null, null, zeroCorner3, 6);
            case CornerExtraLargeTop:
                CornerDimension zeroCorner4 = CornerSizes.zero;
                return CornerShape.copy(shapes.extraLarge, null, null, zeroCorner4, zeroCorner4, 3);
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart:
                CornerDimension zeroCorner5 = CornerSizes.zero;
                return CornerShape.copy(shapes.large, null, zeroCorner5, zeroCorner5, null, 9);
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerMedium:
                return shapes.medium;
            default:
                // A token without a case here goes to ErrorReporter2.throwNoWhenBranch; the null
                // return after it is reached only if that call returns.
                ErrorReporter2.throwNoWhenBranch();
                return null;
        }
    }

    public static final Shape toShape(ShapeKeyTokens shapeKeyTokens, Composer composer) {
        CompositionMarker marker = androidx.compose.runtime.a_2.a;
        // The scheme is whatever the composer yields for localShapes at this point in composition,
        // so the same token can produce different shapes under different schemes.
        return fromToken((ShapeScheme) composer.l(ShapeTokens.localShapes), shapeKeyTokens);
    }

    public static CornerShape top(CornerShape shape) {
        CornerDimension zeroCorner = CornerSizes.zero;
        return CornerShape.copy(shape, null, null, zeroCorner, zeroCorner, 3);
    }
}
