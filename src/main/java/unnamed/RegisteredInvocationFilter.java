/*
 * A predicate whose test depends on mode. Mode 0 accepts map entries whose Set value holds more
 * than one element. Mode 1 delegates to DefaultRegisteredInvocations.a. Any other mode accepts
 * strings that do not start with "[".
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.mockito.internal.verification.DefaultRegisteredInvocations;
import org.mockito.invocation.Invocation;

public final class RegisteredInvocationFilter implements Predicate {

   public final byte mode;

   public RegisteredInvocationFilter(byte mode) {
      this.mode = mode;
   }

   public final boolean test(Object value) {
      boolean hasSeveral = true;
      switch (this.mode) {
         case 0:
            // A set of size 2 passes; sizes 0 and 1 fail.
            if(((Set)((Map.Entry)value).getValue()).size() <= 1) {
               hasSeveral = false;
            }
            return hasSeveral;
         case 1:
            return DefaultRegisteredInvocations.a((Invocation)value);
         default:
            // Values in this mode must be Strings; any other type throws ClassCastException at the
            // cast.
            return !((String)value).startsWith("[");
      }
   }
}
