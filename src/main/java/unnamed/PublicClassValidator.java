/*
 * A JUnit test class validator that accepts public classes and reports a non-public class as a
 * single Exception.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import org.junit.validator.TestClassValidator;

public class PublicClassValidator implements TestClassValidator {
   private static final List<Exception> NO_VALIDATION_ERRORS = Collections.EMPTY_LIST;

   @Override
   public final List validateTestClass(TestClassHolder holder) {
      // A public class gets the shared empty list; otherwise the one-element list carries a
      // message built from the class name.
      if (Modifier.isPublic(holder.clazz.getModifiers())) {
         return NO_VALIDATION_ERRORS;
      } else {
         Class testClass = holder.clazz;
         return Collections.singletonList(new Exception(MessageBuilder.joinMessage(new StringBuilder("The class "),
               testClass == null ? "null" : testClass.getName(), " is not public.")));
      }
   }
}
