/*
 * Creates a new mock from the mock maker and copies onto it every non-static field value of an
 * existing instance. It walks from the instance's class up through its superclasses, so the mock
 * starts with the same state.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import org.mockito.invocation.MockHandler;
import org.mockito.mock.MockCreationSettings;
import org.mockito.plugins.MemberAccessor;
import org.mockito.plugins.MockMaker;

public final class FieldCopySupplier implements Supplier {

    public final MockCreationSettings settings;

    public final Object instance;

    public final MockHandler handler;

    public final MockMaker mockMaker;

    public FieldCopySupplier(MockMaker mockMaker, MockCreationSettings settings, MockHandler handler, Object instance) {
        this.mockMaker = mockMaker;
        this.settings = settings;
        this.handler = handler;
        this.instance = instance;
    }

    @Override
    public Object get() {
        Object mock = mockMaker.a();
        MemberAccessorHolder memberAccessor = new MemberAccessorHolder();

        // Walk the instance's class hierarchy and visit every non-static field
        Class<?> current = instance.getClass();
        // The walk stops before Object, so Object's own fields are never visited.
        while (current != Object.class) {
            MemberAccessor accessor = memberAccessor.accessor;
            for (Field field : current.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        // A failure on one field is swallowed and the copy moves on, leaving that
                        // field on the mock as it was.
                        accessor.set(field, mock, accessor.get(field, instance));
                    } catch (Throwable e) {
                    }
                }
            }
            current = current.getSuperclass();
        }
        return mock;
    }
}
