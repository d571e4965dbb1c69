/*
 * Lazily fetches the parameters of a ReflectedCallable when invoked. If CallableUtils reports the
 * callable as static, it uses PropertyAccessorFactory's static lookup; otherwise it uses the
 * instance getParams.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DeferredValue implements Function0 {
   public final ReflectedCallable source;

   public DeferredValue(ReflectedCallable source) {
      this.source = source;
   }

   @Override
   public final Object invoke() {
      ReflectedCallable callable = this.source;
      Object result;
      if (CallableUtils.isStatic(callable)) {
         result = PropertyAccessorFactory.getStaticParams(callable);
      } else {
         result = callable.getParams();
      }

      return result;
   }
}
