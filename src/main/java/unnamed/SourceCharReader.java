/*
 * Reads Unicode code points from a kotlinx-io Source through HermiteUtils.readUtf8CodePoint,
 * decoding a SourceBuffer directly and other sources through their buffer.
 */
package unnamed;

import kotlinx.io.Source;

public final class SourceCharReader extends CodePointReader {
   public final Source source;

   @Override
   public final boolean isExhausted() {
      return this.source.R();
   }

   @Override
   public final int readCodePoint() {
      Source source = this.source;
      if (source instanceof SourceBuffer) {
         return HermiteUtils.readUtf8CodePoint((SourceBuffer)source);
      }
      // Make sure the whole UTF-8 sequence announced by the lead byte is buffered
      source.J(1L);
      byte bits2 = source.g().get(0L);
      // The lead byte's high bits set the length: 110xxxxx needs 2 bytes, 1110xxxx 3, 11110xxx 4,
      // anything else 1; for example 0xE2 & 0xF0 = 0xE0 gives 3.
      if ((bits2 & 224) == 192) {
         source.J(2L);
      } else if ((bits2 & 240) == 224) {
         source.J(3L);
      } else if ((bits2 & 248) == 240) {
         source.J(4L);
      }
      return HermiteUtils.readUtf8CodePoint(source.g());
   }

   public SourceCharReader(Source source) {
      super();
      this.source = source;
   }
}
