package unnamed;

import androidx.emoji2.text.EmojiCompat$SpanFactory;

/**
 * Span factory that wraps each rasterizer it is given in a new TextSpanHighlighter.
 */
public class EmojiSpanFactory implements EmojiCompat$SpanFactory {
   @Override
   public final TextSpanHighlighter a(EmojiRasterizer rasterizer) {
      return new TextSpanHighlighter(rasterizer);
   }
}
