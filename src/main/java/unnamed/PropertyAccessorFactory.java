/*
 * Picks the FieldCaller for a reflected property's backing Java field from three facts: static or
 * instance field, getter or setter, and whether the accessor is bound to a receiver. Static fields
 * never take a receiver.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.collections.EmptyList;

public abstract class PropertyAccessorFactory {
    public static final FieldCaller createAccessor(ReflectedProperty.Accessor $this$createAccessor, boolean isGetter) {
        Field javaField = $this$createAccessor.getProperty().getJavaField();
        if (!Modifier.isStatic(javaField.getModifiers())) {
            if (!isGetter) {
                // A bound accessor passes the property's bound receiver to the caller's
                // constructor.
                if (CallableUtils.isBound($this$createAccessor)) {
                    return new FieldCaller.Setter.BoundInstance(javaField, false, CallableUtils.getBoundReceiver($this$createAccessor.getProperty()));
                }
                return new FieldCaller.Setter.Instance(javaField, false);
            } else if (CallableUtils.isBound($this$createAccessor)) {
                return new FieldCaller.Getter.BoundInstance(javaField, CallableUtils.getBoundReceiver($this$createAccessor.getProperty()));
            } else {
                return new FieldCaller.Getter.Instance(javaField);
            }
        } else if (!isGetter) {
            return new FieldCaller.Setter.Static(javaField, false);
        } else {
            return new FieldCaller.Getter.Static(javaField);
        }
    }

    public static final EmptyList getStaticParams(ReflectedProperty $this$staticParams) {
        boolean z;
        // Instance fields are rejected through ParameterValidator.fail with the field in the
        // message; null is returned if that call returns.
        if (Modifier.isStatic($this$staticParams.getJavaField().getModifiers())) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            ParameterValidator.fail($this$staticParams.getJavaField(), "Only static properties are supported for now: ");
            return null;
        }
        // Static properties need no parameters, hence the empty list.
        return EmptyList.INSTANCE;
    }
}
