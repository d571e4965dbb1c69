/*
 * Replacement span that sizes a rasterized glyph to the surrounding text. getSize scales the glyph
 * so that its height matches the paint's ascent-to-descent span, keeps that scale and the scaled
 * width in fields, and reports the paint's own metrics as the line metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * An abstract span whose size is taken from the metadata of its rasterizer.
 */
public abstract class RasterizedSpan extends ReplacementSpan {
  public final GlyphRasterizer rasterizer;
  /**
   * Reused on every getSize call as the buffer the paint fills.
   */
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  public float scale = 1.0f;
  /**
   * Stays -1 until getSize first runs.
   */
  public short width = -1;

  public RasterizedSpan(GlyphRasterizer rasterizer) {
    Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  @Override
  public final int getSize(
          Paint paint, CharSequence text, int start, int end,
          Paint.FontMetricsInt fm) {
    paint.getFontMetricsInt(fontMetrics);
    // Example: ascent -40 and descent 10 give a text height of 50; a glyph height of 100 gives
    // scale 0.5, and a glyph width of 120 then gives width 60.
    float textSize = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f;
    // field 14 of the metadata table holds the glyph height
    GlyphMetadata heightMetadata = rasterizer.getMetadata();
    int heightOffset = heightMetadata.offset(14);
    scale = textSize / (heightOffset != 0
        ? heightMetadata.buffer.getShort(heightOffset + heightMetadata.position)
        : (short) 0);
    GlyphMetadata unusedMetadata = rasterizer.getMetadata();
    int unusedOffset = unusedMetadata.offset(14);
    if (unusedOffset != 0) {
      unusedMetadata.buffer.getShort(unusedOffset + unusedMetadata.position);
    }
    // field 12 of the metadata table holds the glyph width
    GlyphMetadata widthMetadata = rasterizer.getMetadata();
    int widthOffset = widthMetadata.offset(12);
    // Casting to short truncates the scaled width toward zero.
    width = (short) ((widthOffset != 0
        ? widthMetadata.buffer.getShort(widthOffset + widthMetadata.position)
        : (short) 0) * scale);

    // fm may be null; when it is given, the text's metrics are copied in so the line keeps the
    // text's height.
    if (fm != null) {
      fm.ascent = fontMetrics.ascent;
      fm.descent = fontMetrics.descent;

      fm.top = fontMetrics.top;
      fm.bottom = fontMetrics.bottom;
    }

    return width;
  }
}
