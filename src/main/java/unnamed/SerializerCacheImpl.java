/*
 * Caches serializers per Java class in a ConcurrentHashMap. The key comes from
 * BackgroundModifier.javaClassOf for the requested KClass. On a miss it calls compute and stores
 * the result wrapped in a SerializerWrapper.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.SerializerCache;

public final class SerializerCacheImpl implements SerializerCache {
    public final Function1 compute;
    public final ConcurrentHashMap cache;

    public SerializerCacheImpl(final Function1<? super KClass<?>, ? extends KSerializer<Object>> compute) {
        this.compute = compute;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final KSerializer a(final KClass kClass) {
        final Class javaClass = BackgroundModifier.javaClassOf(kClass);
        final ConcurrentHashMap cache = this.cache;
        Object o;
        if ((o = cache.get(javaClass)) == null) {
            // Two threads can both miss and both run compute; putIfAbsent keeps the first stored
            // wrapper, and both callers return that one.
            final SerializerWrapper serializerWrapper = new SerializerWrapper((KSerializer)this.compute.invoke(kClass));
            final Object putIfAbsent = cache.putIfAbsent(javaClass, serializerWrapper);
            o = serializerWrapper;
            if (putIfAbsent != null) {
                o = putIfAbsent;
            }
        }
        // The stored value is the wrapper, not the serializer, so a null serializer can still be
        // cached even though ConcurrentHashMap rejects null values.
        return ((SerializerWrapper)o).serializer;
    }
}
