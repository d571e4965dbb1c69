/*
 * Kotlin reflection predicate on types, exposed as a shared singleton INSTANCE for use as a
 * Function1 from a type to a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

// True when the type's classifier is a type parameter declared by a type alias.
public class TypeParameterAliasPredicate implements Function1 {
    public static final TypeParameterAliasPredicate INSTANCE = new TypeParameterAliasPredicate();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not an UnwrappedKotlinType throws ClassCastException.
        KotlinType kotlinType = (UnwrappedKotlinType) obj;
        // A null argument throws NullPointerException here.
        kotlinType.getClass();
        ClassifierDescriptor descriptor = kotlinType.getTypeConstructor().getDeclarationDescriptor();
        // A null descriptor or any classifier that is not a type parameter gives false. For a type
        // parameter, the result depends only on whether its d_4() value is a TypeAliasDescriptor.
        return Boolean.valueOf((descriptor == null || !(descriptor instanceof TypeParameterDescriptor)) ? false : ((TypeParameterDescriptor) descriptor).d_4() instanceof TypeAliasDescriptor);
    }
}
