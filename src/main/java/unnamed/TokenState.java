/*
 * Mutable holder of a source plus position, count, id and value fields, with a helper that joins
 * two ints into one string.
 */
package unnamed;

public final class TokenState {
   public final Object source;
   public int start;
   public int count;
   public long id;
   public Object value;

   public TokenState(ContentSource source) {
      // getClass rejects a null source with NullPointerException.
      source.getClass();
      this.source = source;
   }

   public TokenState(ExtensionRegistry source) {
      source.getClass();
      this.source = source;
   }

   public TokenState(ReaderSource source) {
      source.getClass();
      this.source = source;
   }

   public TokenState(StreamSource source) {
      source.getClass();
      this.source = source;
   }

   public TokenState(ParamsBuilder2 builder) {
      this.start = builder.maxWidth;
      this.count = builder.maxHeight;
      this.id = builder.timeoutUs;
      this.value = builder.label;
      this.source = builder.items;
   }

   /**
    * Output is prefix, first, separator, second: joinParts(3, 7, 42, "x", ",") sizes the builder
    * to 3+1+2=6 and returns "x42,7".
    */
   public static String joinParts(byte extraLength, int second, int first, String prefix, String separator) {
      int capacity = extraLength + String.valueOf(second).length() + String.valueOf(first).length();
      return (new StringBuilder(capacity)).append(prefix).append(first).append(separator).append(second).toString();
   }
}
