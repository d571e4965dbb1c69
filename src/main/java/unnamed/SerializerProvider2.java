/*
 * Supplies a serializer for one Kotlin class on demand. Each invoke calls the lookup's factory
 * with the stored KClass, casts the result to KSerializer and wraps it in a new SerializerWrapper,
 * with no caching.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 implements Function0 {
   public final SerializerLookup serializerFactory;
   public final KClass kotlinClass;

   public SerializerProvider2(SerializerLookup serializerFactory, KClass kotlinClass) {
      this.serializerFactory = serializerFactory;
      this.kotlinClass = kotlinClass;
   }

   @Override
   public final Object invoke() {
      return new SerializerWrapper((KSerializer) this.serializerFactory.factory.invoke(this.kotlinClass));
   }
}
