/*
 * Single shared Check that a function passes only when none of its value parameters trips either
 * test in a. b reports the outcome through MediaUtils.getCheckDescriptionIfFailed, which receives
 * this check and the function.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public final class VarargsOrDefaultParamCheck implements Check {
   public static final VarargsOrDefaultParamCheck INSTANCE = new VarargsOrDefaultParamCheck();

   @Override
   public String getDescription() {
      return "should not have varargs or parameters with default values";
   }

   @Override
   public String b(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2 function) {
      return MediaUtils.getCheckDescriptionIfFailed(this, function);
   }

   @Override
   public boolean a(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2 function) {
      // A function with no parameters passes at once; otherwise the loop stops at the first
      // parameter for which a_2.a is true or p0() is non-null.
      List parameters = function.g();
      if (!parameters.isEmpty()) {
         for (ValueParameterDescriptor parameter : (List<ValueParameterDescriptor>) parameters) {
            if (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a(parameter)
                  || parameter.p0() != null) {
               return false;
            }
         }
      }

      return true;
   }
}
