/*
 * Function that collects the declarations for one DeclarationName from the wrapped lazy scope. It
 * puts the non-null result of the scope's g function into a fresh list and lets the scope's n
 * method add further entries to that same list. When the scope's owning descriptor is an
 * annotation class, the list goes straight to CollectionsKt.v0; otherwise it first passes through
 * the components' signatureEnhancement.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public class AnnotationsLoader implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b scope;

    public AnnotationsLoader(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b resolver) {
        this.scope = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationName name = (DeclarationName) obj;
        KProperty[] kPropertyArr = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b.m;
        // getClass() throws NullPointerException for a null name before any lookup runs.
        name.getClass();
        ArrayList result = new ArrayList();
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b arrayListsmartSet = this.scope;
        Object value = arrayListsmartSet.g.invoke(name);
        // A null result from g adds nothing, so n may start from an empty list.
        if (value != null) {
            result.add(value);
        }
        arrayListsmartSet.n(name, result);
        DeclarationDescriptor declarationDescriptor = arrayListsmartSet.q();
        int i = DescriptorChecks.FLAGS;
        if (DescriptorChecks.isKind(declarationDescriptor, ClassKind.ANNOTATION_CLASS)) {
            return CollectionsKt.v0(result);
        }
        return CollectionsKt.v0(arrayListsmartSet.b_4.components.signatureEnhancement.enhance(arrayListsmartSet.b_4, result));
    }
}
