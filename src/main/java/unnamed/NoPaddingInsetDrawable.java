/*
 * An InsetDrawable whose getPadding returns false and whose minimum width and height are -1, so
 * the wrapped drawable's insets are not reported as padding and no minimum size is set.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoPaddingInsetDrawable extends InsetDrawable {
  @Override
  public final boolean getPadding(Rect padding) {
    return false;
  }

  @Override
  public final int getMinimumWidth() {
    return -1;
  }

  @Override
  public final int getMinimumHeight() {
    return -1;
  }

  public NoPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
    super(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }
}
