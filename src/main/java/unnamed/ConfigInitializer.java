/*
 * The constructor builds several char-array helper objects from empty arrays and discards them,
 * then calls getClass on the shared provider instance.
 */
package unnamed;

public final class ConfigInitializer {
   public ConfigInitializer(String first, String second) {
      super();
      new CharArrayMatcher(new char[0]);
      new CharArrayMatcher(new char[0]);
      new CharArrayBuilder(new char[0]);
      new CharArrayBuilder(new char[0]);
      new CharArrayBuilder(new char[0]);
      new CharArrayMatcher(new char[0]);
      ProviderHolder.INSTANCE.getClass();
   }
}
