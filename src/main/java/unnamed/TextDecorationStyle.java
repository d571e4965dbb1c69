/*
 * Character span that sets the paint's underline and strike-through flags from two fixed booleans
 * each time text is drawn. Both flags are written every time, so false clears any flag set
 * earlier.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextDecorationStyle extends CharacterStyle {
  public final boolean underlined;
  public final boolean strikeThrough;

  public TextDecorationStyle(boolean underlined, boolean strikeThrough) {
    this.underlined = underlined;
    this.strikeThrough = strikeThrough;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    textPaint.setUnderlineText(underlined);
    textPaint.setStrikeThruText(strikeThrough);
  }
}
