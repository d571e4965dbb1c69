/*
 * Intercepts font loading results: a retrieved Typeface is applied to the stored TextPaint through
 * typefaceApplier, and then both outcomes are passed to delegate unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontResultCallback {
   public final TextPaint textPaint;
   public final Context context;
   public final TextAppearance2 typefaceApplier;
   public final FontResultCallback delegate;

   public FontCallbackWrapper(TextAppearance2 typefaceApplier, Context context, TextPaint paint,
                              FontResultCallback delegate) {
      super();
      this.typefaceApplier = typefaceApplier;
      this.context = context;
      this.textPaint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      // Failure leaves the paint untouched; only the reason code is forwarded.
      this.delegate.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
      // Applied before delegate is notified, so the delegate sees a paint that already uses the
      // new typeface.
      this.typefaceApplier.applyFontToPaint(this.context, this.textPaint, typeface);
      this.delegate.onFontRetrieved(typeface, synchronous);
   }
}
