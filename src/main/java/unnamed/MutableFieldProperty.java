/*
 * Presents a reflected field as a mutable zero-argument Kotlin property by extending
 * FieldProperty0 with a setter. The setter is created lazily by SetterInitializer in PUBLICATION
 * mode: concurrent first calls may each run the initializer, but every caller then sees the same
 * stored instance. getSetter and PropertySetter.invoke both read that lazy value.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.ReflectKCallable;

public class MutableFieldProperty extends FieldProperty0 implements KMutableProperty0 {
    public final Lazy lazySetter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterInitializer(this));

    /**
     * Setter object whose c and getDescriptor both return the owning property.
     */
    public static final class PropertySetter extends ReflectPropertyBase.SetterBase implements KMutableProperty0.Setter {
        public final MutableFieldProperty property;

        public PropertySetter(MutableFieldProperty mutableFieldProperty) {
            super();
            this.property = mutableFieldProperty;
        }

        @Override
        public final KProperty c() {
            return this.property;
        }

        @Override
        public final Object invoke(Object value) {
            ((PropertySetter) this.property.lazySetter.getValue()).call(value);
            return Unit.INSTANCE;
        }

        @Override
        public final ReflectPropertyBase getDescriptor() {
            return this.property;
        }
    }

    public MutableFieldProperty(kotlin.reflect.jvm.internal.d container, Field field, Object boundReceiver, PropertyDescriptorRef descriptor) {
        super(container, field, boundReceiver, descriptor);
    }

    @Override
    public final ReflectKCallable q(kotlin.reflect.jvm.internal.d container, PropertyDescriptorRef descriptor) {
        // Rebuilds the property for a new container and descriptor, keeping the same backing field
        // and bound receiver; the copy gets its own, separate lazy setter.
        return new MutableFieldProperty(container, getBackingField(), this.boundReceiver, descriptor);
    }

    @Override
    public final KMutableProperty0.Setter getSetter() {
        return (PropertySetter) this.lazySetter.getValue();
    }
}
