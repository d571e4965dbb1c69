/*
 * Coil image target for an async painter: when a request starts, it turns the placeholder into a
 * painter with h, or uses null when there is none. It wraps that painter in a new state object and
 * passes it to i. Success and error callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import coil.target.Target;

public final class AsyncPainterTarget implements Target {
  public final coil.compose.b asyncPainter;

  public AsyncPainterTarget(coil.compose.b asyncPainter) {
    this.asyncPainter = asyncPainter;
  }

  @Override
  public final void onStart(Drawable placeholder) {
    coil.compose.b painter = asyncPainter;
    Painter placeholderPainter = null;
    if (placeholder != null) {
      coil.compose.b.a_2 companion = coil.compose.b.v;
      placeholderPainter = painter.h(placeholder);
    }
    coil.compose.b.b_2.b_3 state = new coil.compose.b.b_2.b_3(placeholderPainter);

    coil.compose.b.a_2 companion = coil.compose.b.v;
    painter.i(state);
  }

  @Override
  public final void onSuccess(Drawable result) {

  }

  @Override
  public final void onError(Drawable error) {

  }
}
