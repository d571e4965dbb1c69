/*
 * Resolves the Java type parameters of one owner into descriptors. The constructor records each
 * parameter's position in declaration order. Lookups go through a memoized function built over
 * this resolver, and anything that memoized function returns null for falls back to the context's
 * own resolver. createTypeParameterDescriptor gives a parameter owned here a descriptor whose
 * index is shifted by typeParameterOffset.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;

public final class JavaTypeParameterResolver implements TypeParameterResolver {
    public final LazyContext context;
    public final DeclarationDescriptor containingDeclaration;
    public final MemoizedFunctionToNullable typeParameterCache;
    /**
     * Added to each local position, so parameters declared on this owner are numbered after those
     * counted before it.
     */
    public final int typeParameterOffset;
    private final Map<JavaTypeParameter, Integer> typeParameters;

    public JavaTypeParameterResolver(LazyContext context, DeclarationDescriptor containingDeclaration, JavaTypeParameterListOwner owner, int typeParameterOffset) {
        // The getClass calls throw NullPointerException on a null argument before any field is
        // set.
        context.getClass();
        containingDeclaration.getClass();
        owner.getClass();
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.typeParameterOffset = typeParameterOffset;
        List<JavaTypeParameter> typeParameters = owner.getTypeParameters();
        // Maps each type parameter to its position in the owner's declaration order.
        Map<JavaTypeParameter, Integer> indices = new LinkedHashMap<>();
        int index = 0;
        for (JavaTypeParameter cursor : typeParameters) {
            // Keys compare by equality, so if a parameter appears twice it keeps the later index.
            indices.put(cursor, index);
            index++;
        }

        this.typeParameters = indices;
        // The memoized function is created last, after the position map is in place, and it is
        // handed this resolver.
        this.typeParameterCache = this.context.components.storageManager.createMemoizedFunctionWithNullableValues(new TypeParameterResolverFactory(this));
    }

    @Override
    public final TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter parameter) {
        parameter.getClass();
        JavaTypeParameterDescriptor descriptor = (JavaTypeParameterDescriptor) this.typeParameterCache.invoke(parameter);
        // A null result means the parameter is not owned here, so the outer context's resolver is
        // asked instead.
        return descriptor != null ? descriptor : context.typeParameterResolver.resolveTypeParameter(parameter);
    }

    public static final JavaTypeParameterDescriptor createTypeParameterDescriptor(JavaTypeParameterResolver resolver, JavaTypeParameter parameter) {
        parameter.getClass();
        JavaTypeParameterDescriptor descriptor;
        // Example: an owner declaring <K, V> with offset 2 gives V position 1 and descriptor index
        // 2 + 1 = 3; a parameter not in the map yields null.
        Integer position = resolver.typeParameters.get(parameter);
        if (position != null) {
            int i = position;
            DeclarationDescriptor declaration = resolver.containingDeclaration;
            LazyContext parent = resolver.context;
            parent.getClass();
            // The child context keeps the parent's components and default qualifiers but is built
            // around this resolver. It then takes on the annotations of the containing
            // declaration.
            LazyContext child = new LazyContext(parent.components, resolver, parent.defaultQualifiers);
            child = UiHelpers.withAnnotations(child, declaration.getAnnotations());
            descriptor = new JavaTypeParameterDescriptor(child, parameter, resolver.typeParameterOffset + i, declaration);
        } else {
            descriptor = null;
        }
        return descriptor;
    }
}
