/*
 * Abstract type that forwards annotations, type constructor, arguments, nullability and member
 * scope to the ClassDescriptor2 returned by getDelegate. Refinement runs the delegate through the
 * given TypeRefiner and rewraps the result with replaceDelegate, so a subclass only has to supply
 * those two methods. Both refine and refineWrapper go through refineDelegate.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public abstract class DelegatingKotlinType2 extends ClassDescriptor2 {
    public abstract ClassDescriptor2 getDelegate();

    @Override 
    public TypeDelegate getAnnotationsSource() {
        return getDelegate().getAnnotationsSource();
    }

    @Override 
    public final TypeConstructor getTypeConstructor() {
        return getDelegate().getTypeConstructor();
    }

    @Override 
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    /**
     * isMarkedNullable and getAnnotationsSource are not final, so subclasses may override them;
     * the other forwarders always answer from the delegate.
     */
    @Override 
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override 
    public final MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    public abstract DelegatingKotlinType2 replaceDelegate(ClassDescriptor2 delegate);

    public ClassDescriptor2 refineDelegate(TypeRefiner kotlinTypeRefiner) {
        BaseType refine = kotlinTypeRefiner.refineType(getDelegate());
        // A null refined type fails here with NullPointerException, and one that is not a
        // ClassDescriptor2 fails the cast.
        refine.getClass();
        return replaceDelegate((ClassDescriptor2) refine);
    }

    @Override 
    public BaseType refine(TypeRefiner kotlinTypeRefiner) {
        return refineDelegate(kotlinTypeRefiner);
    }

    @Override 
    public TypeWrapper refineWrapper(TypeRefiner kotlinTypeRefiner) {
        return refineDelegate(kotlinTypeRefiner);
    }
}
