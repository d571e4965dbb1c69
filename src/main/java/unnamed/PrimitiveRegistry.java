/*
 * Registry of primitive constructors keyed by a PrimitiveKey of two values, and of primitive
 * wrappers keyed by the class their a() method returns. Registering adds a new key and accepts a
 * repeat only when the old and new objects are equal in both directions; otherwise it throws
 * GeneralSecurityException. A registry starts empty or as a copy of another registry's maps.
 */
package unnamed;

import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveRegistry {
    private final Map<PrimitiveKey, PrimitiveConstructor> primitiveConstructorMap;
    private final Map<Class<?>, PrimitiveWrapper<?, ?>> primitiveWrapperMap;

    public PrimitiveRegistry() {
        this.primitiveConstructorMap = new HashMap();
        this.primitiveWrapperMap = new HashMap();
    }

    public PrimitiveRegistry(com.google.crypto.tink.internal.b registry) {
        // The maps are copied into new HashMaps, so later registrations here don't change the
        // source registry's maps.
        this.primitiveConstructorMap = new HashMap(com.google.crypto.tink.internal.b.a(registry));
        this.primitiveWrapperMap = new HashMap(com.google.crypto.tink.internal.b.b(registry));
    }

    /**
     * Returns the live map, not a copy, so callers see later registrations and can change it.
     */
    public static Map getPrimitiveConstructorMap(PrimitiveRegistry registry) {
        return registry.primitiveConstructorMap;
    }

    public static Map getPrimitiveWrapperMap(PrimitiveRegistry registry) {
        return registry.primitiveWrapperMap;
    }

    public final void registerPrimitiveConstructor(
            PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        if (primitiveConstructor == null) {
            // A null constructor goes to ErrorReporter3.reportNull and is not stored.
            ErrorReporter3.reportNull("primitive constructor must be non-null");
        } else {
            // The key comes from fields a and b of the constructor, so two constructors with the
            // same pair share a key.
            PrimitiveKey key = new PrimitiveKey(primitiveConstructor.a, primitiveConstructor.b);
            if (!this.primitiveConstructorMap.containsKey(key)) {
                this.primitiveConstructorMap.put(key, primitiveConstructor);
            } else {
                PrimitiveConstructor existingConstructor = this.primitiveConstructorMap.get(key);
                // Registering an equal constructor again is a no-op. A non-equal object under an
                // existing key throws.
                if (!existingConstructor.equals(primitiveConstructor) || !primitiveConstructor.equals(existingConstructor)) {
                    LegacyKmsAeadAdapter.throwGeneralSecurityWithValue(key,
                            "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                }

            }
        }
    }

    public final void registerPrimitiveWrapper(PrimitiveWrapper primitiveWrapper) throws GeneralSecurityException {
        Class primitiveClass = primitiveWrapper.a();
        if (!this.primitiveWrapperMap.containsKey(primitiveClass)) {
            this.primitiveWrapperMap.put(primitiveClass, primitiveWrapper);
        } else {
            PrimitiveWrapper existingWrapper = this.primitiveWrapperMap.get(primitiveClass);
            // equals is checked in both directions, so an asymmetric equals in either object still
            // counts as a conflict.
            if (!existingWrapper.equals(primitiveWrapper) || !primitiveWrapper.equals(existingWrapper)) {
                throw new GeneralSecurityException(MessageFormatter.format(primitiveClass,
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"));
            }

        }
    }
}
