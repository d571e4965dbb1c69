/*
 * Kotlin-reflection property object whose getter is a GetterImpl, created on first request and
 * then cached. copyWith and toCallable build a new instance for another container and binding
 * while keeping this descriptor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public class ProviderHolder2 extends DelegatedProperty {
    public static final int defaultFlags;
    /**
     * PUBLICATION mode may run the factory on several threads at once but publishes only one
     * result. Both getter methods cast that result to GetterImpl, so the factory must return that
     * type.
     */
    public final Lazy getterLazy = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, new DefaultInstanceFactory(this));

    static {
        defaultFlags = 0;
    }

    public ProviderHolder2(kotlin.reflect.jvm.internal.d container, PropertyDescriptor descriptor, PropertyBinding properties) {
        // These requireNonNull calls reject null arguments with NullPointerException before the
        // superclass constructor runs.
        super(java.util.Objects.requireNonNull(container), java.util.Objects.requireNonNull(descriptor),
                java.util.Objects.requireNonNull(properties));
    }

    public static final class GetterImpl extends DelegatedProperty.BaseGetter {
        public final ProviderHolder2 property;

        public GetterImpl(ProviderHolder2 property) {
            super();
            // Rejects a null property with NullPointerException before storing it.
            property.getClass();
            this.property = property;
        }

        @Override
        public final DelegatedProperty getProperty() {
            return this.property;
        }

        @Override
        public final KProperty getReflectProperty() {
            return this.property;
        }
    }

    @Override
    public final DelegatedProperty.BaseGetter getLazyGetter() {
        return (GetterImpl) this.getterLazy.getValue();
    }

    public ProviderHolder2 copyWith(kotlin.reflect.jvm.internal.d container, PropertyBinding properties) {
        // A null container or properties fails here with NullPointerException; the new instance
        // gets its own lazy getter rather than sharing this one.
        container.getClass();
        properties.getClass();
        PropertyDescriptor descriptor = this.getDescriptor();
        return new ProviderHolder2(container, descriptor, properties);
    }

    @Override
    public final KProperty.Getter getGetter() {
        return (GetterImpl) getterLazy.getValue();
    }

    @Override
    public ReflectKCallable toCallable(kotlin.reflect.jvm.internal.d container, PropertyBinding properties) {
        return copyWith(container, properties);
    }
}
