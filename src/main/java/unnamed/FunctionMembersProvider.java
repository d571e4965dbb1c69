/*
 * Supplies the reflected functions for a JavaKNamedFunction. If its lookup result already holds
 * values, they are cast to ReflectKFunction and returned in a new list. Otherwise, when the
 * function's container is a KClassImpl, members are fetched from that class using a filter built
 * from the function with CallableFilter.DEFAULT. Any other container yields an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.JavaKNamedFunction;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.ReflectKFunction;

public class FunctionMembersProvider implements Function0 {
    public final JavaKNamedFunction function;

    public FunctionMembersProvider(JavaKNamedFunction javaKNamedFunction) {
        this.function = javaKNamedFunction;
    }

    private Object computeMembers() {
        List list;
        JavaKNamedFunction javaKNamedFunction = this.function;
        CompositeComparator compositeComparator = kotlin.reflect.jvm.internal.b.a;
        LookupResult lookupResult = javaKNamedFunction.a;
        if (lookupResult.hasValues()) {
            Iterable iterableB = lookupResult.values();
            list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterableB, 10));
            Iterator it = iterableB.iterator();
            while (it.hasNext()) {
                ReflectKCallable reflectKCallable = (ReflectKCallable) it.next();
                // Each value must be a ReflectKFunction; any other callable throws
                // ClassCastException here.
                list.add((ReflectKFunction) reflectKCallable);
            }
        } else {
            kotlin.reflect.jvm.internal.d dVar = javaKNamedFunction.c;
            KClassImpl kClassImpl = dVar instanceof KClassImpl ? (KClassImpl) dVar : null;
            if (kClassImpl == null) {
                // A container that is not a KClassImpl yields the shared empty list.
                return EmptyList.INSTANCE;
            }
            return kotlin.reflect.jvm.internal.b.b(kClassImpl, kotlin.reflect.jvm.internal.b.h(javaKNamedFunction, CallableFilter.DEFAULT));
        }
        return list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return computeMembers();
    }
}
