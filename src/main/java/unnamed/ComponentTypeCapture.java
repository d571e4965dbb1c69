/*
 * Visits a reflected type and stores one derived type in the shared AtomicReference, replacing any
 * earlier value. For a Class it stores the component type, which Class.getComponentType makes null
 * for non-arrays. For a generic array it stores the generic component. Type variables and
 * wildcards store what com.google.common.reflect.c.f returns for their bounds, upper bounds only
 * for wildcards.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentTypeCapture extends TypeVisitorBase
{
    public final AtomicReference result;
    
    public ComponentTypeCapture(final AtomicReference result) {
        this.result = result;
    }
    
    @Override
    public final void visitClass(final Class clazz) {
        this.result.set(clazz.getComponentType());
    }
    
    @Override
    public final void visitGenericArrayType(final GenericArrayType genericArrayType) {
        this.result.set(genericArrayType.getGenericComponentType());
    }
    
    @Override
    public final void visitTypeVariable(final TypeVariable typeVariable) {
        Type type = com.google.common.reflect.c.f(typeVariable.getBounds());
        this.result.set(type);
    }
    
    @Override
    public final void visitWildcardType(final WildcardType wildcardType) {
        Type type = com.google.common.reflect.c.f(wildcardType.getUpperBounds());
        this.result.set(type);
    }
}
