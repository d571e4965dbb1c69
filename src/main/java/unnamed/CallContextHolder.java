/*
 * Creates two shared keys at class load. One is a ContextKey named "call-context"; the other is a
 * ClientConfigKey named "client-config", whose TypeInfo pairs the Kotlin class of ActionRequest
 * with its KType.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class CallContextHolder {
   public static final ContextKey CALL_CONTEXT_KEY;
   public static final ClientConfigKey CLIENT_CONFIG;

   static {
      CALL_CONTEXT_KEY = new ContextKey("call-context");
      KClass kotlinClass = Reflection.FACTORY.getOrCreateKotlinClass(ActionRequest.class);
      KType type = null;

      // the type stays null where it cannot be built
      try {
         // Catching Throwable rather than only Exception means errors raised while building the
         // type also leave it null, so class initialization does not fail.
         type = Reflection.typeOf(ActionRequest.class, KTypeProjection.d);
      } catch (Throwable e) {
      }

      CLIENT_CONFIG = new ClientConfigKey("client-config", new TypeInfo(kotlinClass, type));
   }
}
