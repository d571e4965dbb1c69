/*
 * Caches serializers built by the factory in two levels: first per Java class, then per list of
 * type arguments wrapped in TypeKey. Each factory outcome, success or thrown error, is stored as a
 * Result, so a failing class and argument list fails the same way on later calls without rerunning
 * the factory. Both levels use ConcurrentHashMap with putIfAbsent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ParametrizedSerializerCache;

public final class ParametrizedSerializerRegistry implements ParametrizedSerializerCache {
    public final ConcurrentHashMap cache;
    public final Function2 serializerFactory;

    public ParametrizedSerializerRegistry(Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends KSerializer<Object>> serializerFactory) {
        this.serializerFactory = serializerFactory;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final Object a(KClass kClass, ArrayList kTypeList) {
        Object result;
        Class javaClass = BackgroundModifier.toJavaClass(kClass);
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            obj = new SerializerCacheEntry();
            // If another thread stored an entry first, its entry is used so all callers share one
            // inner map.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(kTypeList, 10));
        Iterator it = kTypeList.iterator();
        while (it.hasNext()) {
            arrayList.add(new TypeKey((KType) it.next()));
        }
        SerializerCacheEntry serializerCacheEntry = (SerializerCacheEntry) obj;
        ConcurrentHashMap concurrentHashMap2 = serializerCacheEntry.serializers;
        Object obj2 = concurrentHashMap2.get(arrayList);
        if (obj2 == null) {
            try {
                Result.Companion companion = Result.Companion;
                // Concurrent misses may each run the factory; putIfAbsent keeps the first stored
                // Result and the others are discarded.
                result = Result.constructor_impl((KSerializer) this.serializerFactory.invoke(kClass, kTypeList));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = Helpers.createFailure(th);
            }
            Result boxed = Result.box_impl(result);
            obj2 = concurrentHashMap2.putIfAbsent(arrayList, boxed);
            if (obj2 == null) {
                obj2 = boxed;
            }
        }
        // Returns the unboxed Result value, so a cached failure reaches the caller as a failure
        // value, not a thrown exception.
        return ((Result) obj2).unbox_impl();
    }
}
