/*
 * Mutable rectangle kept as origin plus size; right and bottom are recomputed on each call.
 */
package unnamed;

public final class FloatRect {
  public float left;
  public float top;
  public float width;
  public float height;

  public FloatRect(float left, float top, float width, float height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  public FloatRect(FloatRect other) {
    this(other.left, other.top, other.width, other.height);

  }

  public final float getRight() {
    return left + width;

  }

  public final float getBottom() {
    return top + height;

  }

  @Override
  public final String toString() {
    // Prints the size rather than the far edges, e.g. left 1, top 2, width 3, height 4 gives [1.0
    // 2.0 3.0 4.0].
    return "[" + left + ' ' + top + ' ' + width + ' ' + height + ']';

  }
}
