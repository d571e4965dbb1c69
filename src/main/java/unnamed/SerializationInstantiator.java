/*
 * Sets up reflective access to ObjectInputStream.newObject for building instances of targetType.
 * The Method and the stream stub are static and shared by all instances, and they are filled in by
 * the first constructor that finds newObjectMethod null. targetType is kept per instance.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.instantiator.ObjectInstantiator;

public abstract class SerializationInstantiator implements ObjectInstantiator {
    // Shared reflective handle to ObjectInputStream.newObject and a stream to call it on
    public static Method newObjectMethod;
    public static ObjectInputStreamStub streamInstance;
    public final Class targetType;

    public static class ObjectInputStreamStub extends ObjectInputStream {
        /**
         * Uses ObjectInputStream's protected no-argument constructor, meant for subclasses, so no
         * underlying stream is needed.
         */
        public ObjectInputStreamStub() throws IOException {
        }
    }

    public SerializationInstantiator(Class<Object> targetType) {
        this.targetType = targetType;
        if (newObjectMethod == null) {
            try {
                Method declaredMethod = ObjectInputStream.class.getDeclaredMethod("newObject", Class.class, Class.class);
                newObjectMethod = declaredMethod;
                declaredMethod.setAccessible(true);
                streamInstance = new ObjectInputStreamStub();
            } catch (RuntimeException e) {
                Checks3.fail(e);
                // throw null ends the constructor with a NullPointerException if Checks3.fail
                // returns; the three catches handle each failure the same way.
                throw null;
            } catch (NoSuchMethodException e2) {
                Checks3.fail(e2);
                throw null;
            } catch (IOException e3) {
                Checks3.fail(e3);
                throw null;
            }
        }
    }
}
