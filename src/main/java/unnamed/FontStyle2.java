/*
 * Wraps an int font style with value equality and a readable name.
 */
package unnamed;

public final class FontStyle2 {
   public static final FontStyleCompanion Companion = new FontStyleCompanion(null);
   public static final boolean italicSupported = true;
   public final int style;

   public FontStyle2(int style) {
      this.style = style;
   }

   public static String styleName(int style) {
      int italic = italicSupported ? 1 : 0;
      // With italicSupported true, italic is 1. So 0 gives "Normal", 1 gives "Italic", and any
      // other value, such as 2 or -1, gives "Invalid".
      return style != 0 ? (style != italic ? "Invalid" : "Italic") : "Normal";
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      // Equality depends only on the style int, which matches hashCode hashing that int alone.
      if (o instanceof FontStyle2 && this.style == ((FontStyle2)o).style) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.style);
   }

   @Override
   public final String toString() {
      return styleName(this.style);
   }
}
