/*
 * Extends ReflectProperty with write support for KMutableProperty1. Both constructors create the
 * setter lazily in PUBLICATION mode, so concurrent first accesses may build it more than once but
 * only one value is kept. getSetter and set both go through that lazy value. SetterReference is
 * the setter, and its invoke calls back into the property's set. copyWith and q build a new
 * instance for another container and scope from this one's descriptor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public final class MutableReflectProperty extends ReflectProperty implements KMutableProperty1 {
    public final Lazy setterLazy;
    public static final int ARITY = 0;

    public MutableReflectProperty(kotlin.reflect.jvm.internal.d container, PropertyDescriptor descriptor, OverrideStorage scope) {
        super(container, descriptor, scope);
        // The setter is built by WrapperFactory on first access, not here.
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new WrapperFactory(this));
        // The null checks run after super, so a null argument has already reached the superclass
        // constructor before it fails here.
        container.getClass();
        descriptor.getClass();
        scope.getClass();
    }

    public MutableReflectProperty(kotlin.reflect.jvm.internal.d container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new WrapperFactory(this));
        container.getClass();
        name.getClass();
        signature.getClass();
    }

    @Override
    public final ReflectProperty copyWith(kotlin.reflect.jvm.internal.d container, OverrideStorage scope) {
        container.getClass();
        scope.getClass();
        return new MutableReflectProperty(container, this.getPropertyDescriptor(), scope);
    }

    @Override
    public final ReflectKCallable q(kotlin.reflect.jvm.internal.d container, OverrideStorage scope) {
        container.getClass();
        scope.getClass();
        return new MutableReflectProperty(container, this.getPropertyDescriptor(), scope);
    }

    @Override
    public final KMutableProperty1.Setter getSetter() {
        return (MutableReflectProperty.SetterReference) this.setterLazy.getValue();
    }

    /**
     * Writes by calling the lazily created setter with receiver and value.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((MutableReflectProperty.SetterReference) this.setterLazy.getValue()).call(receiver, value);
    }

    /**
     * Setter tied to one property; getOwnerProperty and getReflectedProperty both return it.
     */
    public static final class SetterReference extends DelegatedProperty.PropertyDelegate implements KMutableProperty1.Setter {
        public final MutableReflectProperty property;

        public SetterReference(MutableReflectProperty property) {
            super();
            property.getClass();
            this.property = property;
        }

        @Override
        public final DelegatedProperty getOwnerProperty() {
            return this.property;
        }

        @Override
        public final KProperty getReflectedProperty() {
            return (KProperty) this.property;
        }

        @Override
        public final Object invoke(Object receiver, Object value) {
            // Delegates to the owning property's set and returns Unit, as a Kotlin function type
            // must return a value.
            this.property.set(receiver, value);
            return Unit.INSTANCE;
        }
    }
}
