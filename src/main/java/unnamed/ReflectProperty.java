/*
 * Builds a one-receiver reflected property on top of DelegatedProperty. Both constructors set up
 * the same two lazies: a Getter from GetterFactory and a Java member from JavaMemberFactory. One
 * constructor starts from a name and signature with a bound receiver, the other from a descriptor
 * and scope. get, invoke and Getter.invoke all end in the Getter's call. getDelegate hands the
 * lazily found member to ReflectionCalls. q and copyWith rebuild the property for another
 * container and scope from its descriptor.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * Implementation of [KProperty1] (member property with a getter).
 */
public class ReflectProperty extends DelegatedProperty implements KProperty1 {
    public static final int DEFAULT_ARITY = 0;
    /**
     * In PUBLICATION mode several threads may compute the value at once, but only the first stored
     * result is kept. The factories can therefore run more than once.
     */
    public final Lazy getterLazy;
    public final Lazy javaMember;

    @Override
    public final KProperty1.Getter getGetter() {
        // getGetter and getPropertyGetter both return this same lazily created Getter instance.
        return (Getter) this.getterLazy.getValue();
    }

    public ReflectProperty(kotlin.reflect.jvm.internal.d container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(lazyThreadSafetyMode, new GetterFactory(this));
        this.javaMember = LazyKt.lazy(lazyThreadSafetyMode, new JavaMemberFactory(this));
    }

    @Override
    public final DelegatedProperty.PropertyGetter getPropertyGetter() {
        return (Getter) this.getterLazy.getValue();
    }

    public ReflectProperty(kotlin.reflect.jvm.internal.d container, PropertyDescriptor propertyDescriptor, ReflectScope reflectScope) {
        super(container, propertyDescriptor, reflectScope);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(lazyThreadSafetyMode, new GetterFactory(this));
        this.javaMember = LazyKt.lazy(lazyThreadSafetyMode, new JavaMemberFactory(this));
    }

    @Override
    public ReflectKCallable q(kotlin.reflect.jvm.internal.d container, ReflectScope scope) {
        return copyWith(container, scope);
    }

    /**
     * The copy keeps the current descriptor but gets fresh lazies, so nothing cached in this
     * instance carries over.
     */
    public ReflectProperty copyWith(kotlin.reflect.jvm.internal.d container, ReflectScope scope) {
        return new ReflectProperty(container, getPropertyDescriptor(), scope);
    }

    @Override // kotlin.reflect.KProperty1
    public final Object get(Object obj) {
        return ((Getter) this.getterLazy.getValue()).call(obj);
    }

    @Override // kotlin.reflect.KProperty1
    public final Object getDelegate(Object obj) {
        return ReflectionCalls.getDelegate(this, (Member) this.javaMember.getValue(), obj, null);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    public static final class Getter extends DelegatedProperty.PropertyGetter implements KProperty1.Getter {
        public final ReflectProperty property;

        public Getter(ReflectProperty property) {
            super();
            this.property = property;
        }

        @Override
        public final DelegatedProperty getOwnerProperty() {
            return this.property;
        }

        @Override // kotlin.reflect.KProperty.Accessor
        public final KProperty c() {
            return this.property;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object receiver) {
            return this.property.get(receiver);
        }
    }
}
