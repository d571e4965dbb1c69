/*
 * Replacement span that draws one glyph from a GlyphRepository: draw chooses a paint, fills the
 * span's background when that paint has a background color, then draws the two chars at offset id
 * times 2 in the repository's character array with the repository typeface. When other character
 * styles cover the range, their draw state goes onto a reusable copy of the incoming paint so the
 * caller's paint is left unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextSpanHighlighter extends RasterizedSpan {
    /**
     * Reused across draws; created on first need and overwritten from the incoming paint each
     * time.
     */
    public TextPaint spanPaint;
    public TextSpanHighlighter(GlyphMetadata rasterizer) {
        super(rasterizer);
    }

    @Override public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            // Example: spans [this] keeps the incoming paint, while [this, a ForegroundColorSpan]
            // copies it into spanPaint and applies each span that is not metric-affecting.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                textPaint = spanPaint;
                if (textPaint == null) {
                    this.spanPaint = textPaint = new TextPaint();
                }
                textPaint.set(paint);
                for (int i = 0; i < spans.length; i++) {
                    CharacterStyle span = spans[i];
                    if (!(span instanceof MetricAffectingSpan)) {
                        spans[i].updateDrawState(textPaint);
                    }
                }
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // Color and style are saved and restored so the glyph is drawn in the foreground color
        // rather than the fill.
        if (textPaint != null && textPaint.bgColor != 0) {
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, x + width, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiRegistry.get();
        Paint drawPaint = textPaint != null ? textPaint : paint;
        GlyphRepository repository = rasterizer.repository;
        // Draws the glyph's two chars with the repository typeface, then restores the paint
        Typeface oldTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(repository.typeface);
        canvas.drawText(repository.emojiChars, rasterizer.id * 2, 2, x, y, drawPaint);
        drawPaint.setTypeface(oldTypeface);
    }
}
