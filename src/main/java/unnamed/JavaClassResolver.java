/*
 * Looks up a member of a Java class by name and returns a descriptor for it. It checks three
 * sources in order: nested Java classes found by the class finder, classes made by the synthetic
 * parts provider, and Java fields, which become lazily valued property descriptors. The owner
 * descriptor, outer Java class and name sets all come from the resolution context passed in. When
 * the name is in none of these sources, or a lookup finds nothing, null is returned.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public class JavaClassResolver implements Function1 {

    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2 resolutionContext;
    public final LazyContext javaContext;

    public JavaClassResolver(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2 resolutionContext, LazyContext javaContext) {
        this.resolutionContext = resolutionContext;
        this.javaContext = javaContext;
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationName name = (DeclarationName) obj;
        int classMarker = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2.v;
        name.getClass();
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2 resolutionContext = this.resolutionContext;
        Function0 nestedClassNames = resolutionContext.r;
        ClassDescriptor ownerDescriptor = resolutionContext.n;
        // A name in the nested set is never checked against generated classes or fields, even when
        // the finder returns null.
        boolean isNestedClass = ((Set) nestedClassNames.invoke()).contains(name);
        LazyContext javaContext = this.javaContext;
        FieldPropertyDescriptor property = null;
        if (isNestedClass) {
            JavaClassFinder javaClassFinder = javaContext.components.classFinder;
            ClassIdentifier ownerClassId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.f(ownerDescriptor);
            ownerClassId.getClass();
            // The nested class id is the owner's class id extended by the name, and the finder is
            // asked with the outer Java class attached.
            ClassIdentifier nestedClassId = ownerClassId.createNested(name);
            JavaClass outerClass = resolutionContext.o;
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2 javaClass = javaClassFinder.c(
                    new JavaClassFinder.a_2(nestedClassId, null, outerClass, 2, null));
            if (javaClass != null) {
                ResolvedJavaClassDescriptor descriptor = new ResolvedJavaClassDescriptor(javaContext, resolutionContext.n, javaClass, null, 8, null);
                // The new descriptor is reported to the class tracker before it is returned.
                javaContext.components.classTracker.report(descriptor);
                return descriptor;
            }
        } else if (((Set) resolutionContext.s.invoke()).contains(name)) {
            ListBuilder builder = kotlin.collections.a_2.a();
            javaContext.components.syntheticPartsProvider.generate(ownerDescriptor, name, builder, javaContext);
            List list = builder.build();
            int size = list.size();
            // Zero generated classes give null and exactly one is returned as is. Two or more go
            // to ParameterValidator.fail with the list, and null is returned if that call comes
            // back.
            if (size != 0) {
                if (size == 1) {
                    return (ClassDescriptor) CollectionsKt.k0(list);
                }
                ParameterValidator.fail(list, "Multiple classes with same name are generated: ");
                return null;
            }
        } else {
            JavaField javaField = (JavaField) ((Map) resolutionContext.t.invoke()).get(name);
            if (javaField != null) {
                ComponentsHolder componentsHolder = javaContext.components;
                // The field's value is wrapped in LazyFieldValue through the storage manager, and
                // annotations and source are resolved from the JavaField itself.
                LockBasedStorageManager.d lazyValue = componentsHolder.storageManager.d(new LazyFieldValue(resolutionContext));
                property = FieldPropertyDescriptor.create(componentsHolder.storageManager, resolutionContext.n, name, lazyValue,
                        ComposeNodeSetters.resolveAnnotations(javaContext, javaField), componentsHolder.sourceFactory.source(javaField));
            }
        }
        return property;
    }
}
