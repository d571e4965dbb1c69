/*
 * Adapts a mutable Kotlin property to the datetime format Accessor interface, reading and writing
 * a field of a target object through the property.
 */
package unnamed;

import kotlin.reflect.KMutableProperty1;

import kotlinx.datetime.internal.format.Accessor;

public final class PropertyAccessor implements Accessor {
    public final KMutableProperty1 property;

    public PropertyAccessor(KMutableProperty1 kMutableProperty1) {
        // A null property fails here at construction.
        kMutableProperty1.getClass();
        this.property = kMutableProperty1;
    }

    @Override // kotlinx.datetime.internal.format.Accessor
    public final Object a(Object obj) {
        return this.property.get(obj);
    }

    /**
     * Unlike a, this treats an unset field as an error. A null read calls Failures.raise with the
     * property name and the text is not set.
     */
    @Override // kotlinx.datetime.internal.format.Accessor
    public final Object b(Object obj) {
        Object value = a(obj);
        if (value != null) {
            return value;
        }
        Failures.raise(getName(), " is not set", "Field ");
        return null;
    }

    /**
     * Sets the property only when it is currently null. Returns null when the field was unset or
     * already equal to the new value, and otherwise returns the existing value without overwriting
     * it. Example: with 5 stored, passing 5 gives null and passing 6 gives 5.
     */
    @Override // kotlinx.datetime.internal.format.Accessor
    public final Object c(Object obj, Object obj2) {
        Object value = this.property.get(obj);
        if (value == null) {
            this.property.set(obj, obj2);
            return null;
        }
        if (value.equals(obj2)) {
            return null;
        }
        return value;
    }

    @Override // kotlinx.datetime.internal.format.Accessor
    public final String getName() {
        return this.property.getName();
    }
}
