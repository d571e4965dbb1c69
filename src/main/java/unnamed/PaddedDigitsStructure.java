/*
 * Holds a selector that yields an integer value, and checks at construction that the minimum digit
 * count lies between 0 and 9 inclusive.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;

public final class PaddedDigitsStructure implements FormatterStructure {
   public final Function1 valueSelector;

   public PaddedDigitsStructure(Function1<Object, Integer> valueSelector, int minDigits) {
      valueSelector.getClass();
      this.valueSelector = valueSelector;
      // For example, minDigits of -1 and of 10 both go to ErrorHelper.fail, each with a message
      // that includes the value, while 0 through 9 pass.
      if (minDigits < 0) {
         ErrorHelper.fail(MessageFormatter.wrap(minDigits, "The minimum number of digits (", ") is negative"));
         throw null;
      } else if (minDigits > 9) {
         ErrorHelper.fail(MessageFormatter.wrap(minDigits, "The minimum number of digits (", ") exceeds the length of an Int"));
         throw null;
      }
   }
}
