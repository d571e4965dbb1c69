/*
 * TypeEvaluator whose behaviour is chosen by a byte tag and whose cache field holds the reusable
 * object that each branch needs: a result float array, a FloatEvaluator, or an optional Rect. Tags
 * 0 and 1 require cache to be set before evaluate() is called.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.graphics.Rect;

// Type 0 interpolates float arrays, type 1 floats clamped below 0.1, any other type rects.
public final class MultiTypeEvaluator implements TypeEvaluator {
    public final byte type;
    /**
     * For tag 0 the array's length sets how many slots are filled, so the input arrays must be at
     * least that long. Tag 1 throws when cache is null. The Rect branch allocates a new Rect when
     * cache is null.
     */
    public Object cache;

    public MultiTypeEvaluator(byte type) {
        this.type = type;
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                float[] from = (float[]) obj;
                float[] to = (float[]) obj2;
                // The same array is overwritten and returned on every call, so any caller still
                // holding an earlier result sees it change.
                float[] result = (float[]) this.cache;
                for (int i = 0; i < result.length; i++) {
                    float start = from[i];
                    result[i] = ConcatHelpers.scaleAndOffset(to[i], start, f, start);
                }
                return result;
            case 1:
                FloatEvaluator floatEvaluator = (FloatEvaluator) this.cache;
                float value = floatEvaluator.evaluate(f, (Float) obj, (Float) obj2);
                // Values below 0.1 snap to zero. For example, 0.05 gives 0.0, while 0.1 passes
                // through.
                return value < 0.1f ? Float.valueOf(0.0f) : Float.valueOf(value);
            default:
                Rect startRect = (Rect) obj;
                Rect endRect = (Rect) obj2;
                int startLeft = startRect.left;
                int endLeft = endRect.left;
                int startTop = startRect.top;
                int endTop = endRect.top;
                int startRight = startRect.right;
                int endRight = endRect.right;
                int startBottom = startRect.bottom;
                int endBottom = endRect.bottom;
                Rect cachedRect = (Rect) this.cache;
                // Each edge is the start value plus f times the distance, truncated toward zero.
                // For example, left 0 to 10 at f 0.25 gives 2, because 2.5 is truncated.
                int right = ((int) (f * (endRight - startRight))) + startRight;
                int bottom = ((int) (f * (endBottom - startBottom))) + startBottom;
                int left = ((int) (f * (endLeft - startLeft))) + startLeft;
                int top = ((int) (f * (endTop - startTop))) + startTop;
                if (cachedRect == null) {
                    return new Rect(left, top, right, bottom);
                }
                // Reusing the cached Rect means every returned value is the same object.
                cachedRect.set(left, top, right, bottom);
                return cachedRect;
        }
    }
}
