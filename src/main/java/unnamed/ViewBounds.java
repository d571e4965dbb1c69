/*
 * Maps a view's bounds into the coordinate space of an ancestor ViewGroup. mapRectToGroup fills
 * rect with the view's size and builds the transform with preTranslateToGroup. It then maps the
 * rect through a Matrix and a RectF kept per thread, so repeated calls on a thread allocate
 * nothing after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewBounds {
    public static final ThreadLocal matrixHolder = new ThreadLocal();
    public static final ThreadLocal rectFHolder = new ThreadLocal();

    public static void mapRectToGroup(ViewGroup parent, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = matrixHolder;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // Reset is needed because the cached matrix still holds the previous call's transform;
            // the RectF needs none since set(rect) overwrites it.
            matrix.reset();
        }
        preTranslateToGroup(parent, view, matrix);
        ThreadLocal threadLocal2 = rectFHolder;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }

        rectF.set(rect);
        matrix.mapRect(rectF);
        // Each edge adds 0.5 and truncates toward zero, so 10.6 becomes 11 and 10.4 becomes 10.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void preTranslateToGroup(ViewGroup parent, View view, Matrix matrix) {
        ViewParent parent2 = view.getParent();
        // Recursing first puts outer translations ahead of inner ones and stops at the group or at
        // a non-View parent: a view at (20, 30) in a child at (5, 0) scrolled 10 down maps (0, 0)
        // to (25, 20).
        if ((parent2 instanceof View) && (parent2 != parent)) {
            View view2 = (View) parent2;
            preTranslateToGroup(parent, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
