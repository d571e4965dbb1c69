/*
 * A Kotlin type whose arguments, annotations source, member scope, type constructor and
 * nullability all come from the type getDelegate returns. Subclasses supply getDelegate; unwrap
 * follows chains of delegating types to the first one that is not delegating, and toString
 * consults isComputed first.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public abstract class DelegatingKotlinType extends AbstractKotlinType {

    public DelegatingKotlinType() {
        super(null);
    }

    public abstract AbstractKotlinType getDelegate();


    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeAttributeSet getAnnotationsSource() {
        return this.getDelegate().getAnnotationsSource();
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.getDelegate().getTypeConstructor();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    /**
     * When a subclass returns false here, toString prints the placeholder without calling
     * getDelegate.
     */
    public boolean isComputed() {
        return true;
    }

    @Override
    public final KotlinType unwrap() {
        AbstractKotlinType delegate;
        // Follow nested delegations down to the innermost type.
        for (delegate = this.getDelegate(); delegate instanceof DelegatingKotlinType; delegate = ((DelegatingKotlinType) delegate).getDelegate()) ;
        // The innermost type must also be a KotlinType or this cast throws; e.g. A delegating to B
        // delegating to C returns C.
        return (KotlinType) delegate;
    }

    @Override
    public final String toString() {
        return this.isComputed() ? this.getDelegate().toString() : "<Not computed yet>";
    }
}
