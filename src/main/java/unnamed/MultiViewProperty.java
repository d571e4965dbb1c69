/*
 * One Property class whose propertyId picks which attribute it reads and writes, so a single type
 * can back many animated properties. get returns null for ids 0 to 7, so those ids are only
 * written through set. The other ids cover layout width and height, start and end padding, thumb
 * position, transition alpha and clip bounds. Both get and set cast their arguments to the types
 * the id expects, so a mismatched id throws ClassCastException.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class MultiViewProperty extends Property {
  public final byte propertyId;

  /**
   * The id must match the object and value types the animation will pass; nothing checks this at
   * construction.
   */
  public MultiViewProperty(Class type, String name, byte id) {
    super(type, name);
    this.propertyId = id;
  }

  @Override
  public final Object get(Object object) {
    switch (propertyId) {
      case 0:
        PositionHolder topLeftHolder = (PositionHolder) object;
        return null;
      case 1:
        PositionHolder bottomRightHolder = (PositionHolder) object;
        return null;
      case 2:
        View bottomRightView = (View) object;
        return null;
      case 3:
        View topLeftView = (View) object;
        return null;
      case 4:
        View positionView = (View) object;
        return null;
      case 5:
        ImageView imageView = (ImageView) object;
        return null;

      case 6:
        TransformState matrixState = (TransformState) object;
        return null;
      case 7:
        TransformState translationState = (TransformState) object;
        return null;
      case 8:
        View widthView = (View) object;
        // Returns the raw layout width, which may be a negative special value such as MATCH_PARENT
        // rather than pixels.
        return (float) widthView.getLayoutParams().width;
      case 9:
        View heightView = (View) object;
        return (float) heightView.getLayoutParams().height;

      case 10:
        View startPaddingView = (View) object;
        WeakHashMap weakHashMap2 = androidx.core.view.k.a;
        return (float) startPaddingView.getPaddingStart();
      case 11:
        View endPaddingView = (View) object;
        WeakHashMap weakHashMap = androidx.core.view.k.a;
        return (float) endPaddingView.getPaddingEnd();

      case 12:
        // Reads the field directly, while writes go through setThumbPosition.
        return ((ThumbSwitch) object).thumbPosition;

      case 13:
        View alphaView = (View) object;
        return ViewTransitionUtils.impl.getTransitionAlpha(alphaView);

      case 14:
      default:
        // Id 14 and any unlisted id read the clip bounds.
        return ((View) object)
            .getClipBounds();
    }
  }

  @Override
  public final void set(Object object, Object value) {
    switch (propertyId) {
      case 0:
        PositionHolder topLeftHolder = (PositionHolder) object;
        PointF topLeftPoint = (PointF) value;
        topLeftHolder.getClass();
        topLeftHolder.left = Math.round(topLeftPoint.x);
        topLeftHolder.top = Math.round(topLeftPoint.y);
        // The two corners arrive as separate animated values. Each corner bumps its own counter,
        // and the bounds are applied only when the counts match, after which both counts reset.
        // From 0/0, a top-left set makes 1/0 and applies nothing; the next bottom-right set makes
        // 1/1, applies all four edges and resets to 0/0.
        topLeftHolder.pendingStart++;
        if (topLeftHolder.pendingStart == topLeftHolder.pendingEnd) {
          ViewTransitionUtils.setLeftTopRightBottom(topLeftHolder.view, topLeftHolder.left,
              topLeftHolder.top, topLeftHolder.right, topLeftHolder.bottom);
          topLeftHolder.pendingStart = 0;
          topLeftHolder.pendingEnd = 0;
        }

        break;
      case 1:
        PositionHolder bottomRightHolder = (PositionHolder) object;
        PointF bottomRightPoint = (PointF) value;
        bottomRightHolder.getClass();
        bottomRightHolder.right = Math.round(bottomRightPoint.x);
        bottomRightHolder.bottom = Math.round(bottomRightPoint.y);
        bottomRightHolder.pendingEnd++;
        // Mirror of case 0: the bounds reach the view once both corners have been written the same
        // number of times.
        if (bottomRightHolder.pendingStart == bottomRightHolder.pendingEnd) {
          ViewTransitionUtils.setLeftTopRightBottom(bottomRightHolder.view, bottomRightHolder.left,
              bottomRightHolder.top, bottomRightHolder.right, bottomRightHolder.bottom);
          bottomRightHolder.pendingStart = 0;
          bottomRightHolder.pendingEnd = 0;
        }

        break;
      case 2:
        View bottomRightView = (View) object;
        PointF bottomRight = (PointF) value;
        // Moves only the bottom-right corner; left and top come from the view's current position.
        ViewTransitionUtils.setLeftTopRightBottom(bottomRightView, bottomRightView.getLeft(),
            bottomRightView.getTop(), Math.round(bottomRight.x),
            Math.round(bottomRight.y));

        break;
      case 3:
        View topLeftView = (View) object;
        PointF topLeft = (PointF) value;
        // Moves only the top-left corner, keeping the current right and bottom.
        ViewTransitionUtils.setLeftTopRightBottom(topLeftView, Math.round(topLeft.x),
            Math.round(topLeft.y),
            topLeftView.getRight(),
            topLeftView.getBottom());

        break;
      case 4:
        View positionView = (View) object;
        PointF topLeftProperty = (PointF) value;
        // Translates without resizing: point (10.4, 20.6) on a 100 by 50 view gives left 10, top
        // 21, right 110, bottom 71.
        int round = Math.round(topLeftProperty.x);
        int round2 = Math.round(topLeftProperty.y);
        ViewTransitionUtils.setLeftTopRightBottom(positionView, round, round2,
            positionView.getWidth() + round,
            positionView.getHeight() + round2);

        break;
      case 5:
        ImageView imageView = (ImageView) object;
        CommonUtils.setImageMatrix(imageView, (Matrix) value);
        break;
      case 6:
        TransformState state = (TransformState) object;
        float[] matrix = (float[]) value;
        // Copies value's full length into the existing matrixValues array, which must be at least
        // that long or arraycopy throws; apply then uses the new values.
        System.arraycopy(matrix, 0, state.matrixValues, 0, matrix.length);
        state.apply();
        break;
      case 7:

        TransformState translationState = (TransformState) object;
        PointF translation = (PointF) value;
        translationState.getClass();
        // Both components are stored before apply runs, so it sees them as a pair.
        translationState.translationX = translation.x;
        translationState.translationY = translation.y;
        translationState.apply();
        break;
      case 8:
        View widthView = (View) object;
        Float width = (Float) value;
        // intValue truncates toward zero, so 120.9 becomes 120; requestLayout lets the new size
        // take effect.
        widthView.getLayoutParams().width = width.intValue();
        widthView.requestLayout();

        break;
      case 9:

        View heightView = (View) object;
        Float height = (Float) value;
        heightView.getLayoutParams().height = height.intValue();
        heightView.requestLayout();
        break;
      case 10:
        View startPaddingView = (View) object;
        // Only the start padding changes: top, end and bottom are reread from the view so they
        // keep their values, and 7.8 becomes 7.
        int startPadding = ((Float) value).intValue();
        int top = startPaddingView.getPaddingTop();
        WeakHashMap weakHashMap2 = androidx.core.view.k.a;
        startPaddingView.setPaddingRelative(startPadding, top, startPaddingView.getPaddingEnd(),
            startPaddingView.getPaddingBottom());
        break;
      case 11:
        View endPaddingView = (View) object;
        Float endPadding = (Float) value;
        WeakHashMap weakHashMap1 = androidx.core.view.k.a;
        // Only the end padding changes, keeping start, top and bottom.
        endPaddingView.setPaddingRelative(endPaddingView.getPaddingStart(),
            endPaddingView.getPaddingTop(), endPadding.intValue(),
            endPaddingView.getPaddingBottom());
        break;
      case 12:
        ThumbSwitch thumbSwitch = (ThumbSwitch) object;
        thumbSwitch.setThumbPosition((Float) value);
        break;
      case 13:
        View alphaView = (View) object;
        ViewTransitionUtils.setTransitionAlpha(alphaView, (Float) value);
        break;
      case 14:
      default:
        ((View) object).setClipBounds((Rect) value);
        break;
    }
  }
}
