/*
 * Each invoke computes factory.a from the type parameters of the lazily loaded KmClass, the
 * KClassImpl and a class loader derived from that class's Java class, with null as the second
 * argument.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class TypeArgumentsFactory implements Function0 {
    public final MutableCollectionKClassWrapper data;

    public TypeArgumentsFactory(MutableCollectionKClassWrapper data) {
        this.data = data;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.p.a_2 factory = kotlin.reflect.jvm.internal.p.b_4;
        List list = ((KmClass) data.lazyMembers.getValue()).getTypeParameters();
        KClassImpl impl = data.impl;
        ClassLoader classLoader = ClassLoaders.safeClassLoader(KClassMappings.toJavaClass(impl));
        return factory.a(list, null, impl, classLoader);
    }
}
