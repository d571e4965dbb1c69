/*
 * Builds instances of the target type by reflectively invoking the inherited newObjectMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class ReflectiveInstantiator extends SerializationInstantiator
{
    public ReflectiveInstantiator(Class<Object> cls) {
        super(cls);
    }

    @Override
    public final Object newInstance() {
        try {
            return targetType.cast(newObjectMethod.invoke(streamInstance, targetType, Object.class));
        } catch (RuntimeException | IllegalAccessException | InvocationTargetException ex) {
            // Any invocation failure goes to Checks3.handleException, and null is returned if that
            // call returns.
            Checks3.handleException(ex);
            return null;
        }
    }
}
