/*
 * MockK matcher that accepts every argument: d returns true for any value, including null, c
 * returns this same instance whatever map it is given, and toString prints allAny().
 */
package unnamed;

import io.mockk.Matcher;

import java.util.Map;

public final class AllAnyMatcher implements Matcher {

    @Override
    public final Matcher c(Map map) {
        return this;
    }

   @Override
   public final boolean d(Object arg) {
      return true;
   }

   @Override
    public final String toString() {
        return "allAny()";
    }
}
