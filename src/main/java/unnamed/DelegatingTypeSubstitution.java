/*
 * Wraps another TypeSubstitution and sends each overridden query to it unchanged: substitution
 * lookup, annotation substitution, the triviality check and variance-aware substitution. For these
 * methods it therefore answers exactly as the delegate does.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTypeSubstitution extends TypeSubstitution {
    public final TypeSubstitution delegate;
    @Override
    public final TypeProjection getSubstitution(AbstractKotlinType key) {
        return delegate.getSubstitution(key);
    }
    @Override
    public final Annotations substituteAnnotations(Annotations annotations) {
        return delegate.substituteAnnotations(annotations);
    }
    @Override
    public final boolean hasTrivialSubstitution() {
        return delegate.hasTrivialSubstitution();
    }
    public DelegatingTypeSubstitution(TypeSubstitution delegate) {
        this.delegate = delegate;
    }
    @Override
    public final AbstractKotlinType substituteWithVariance(Variance variance, AbstractKotlinType type) {
        return delegate.substituteWithVariance(variance, type);
    }
}
