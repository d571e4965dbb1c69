/*
 * Holds one fallback built-ins instance, created when the class loads with its own
 * LockBasedStorageManager labelled FallbackBuiltIns. The platform-dependent declaration filter it
 * returns is ViewTextHelper.keyInstance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class ReflectFallbackBuiltIns extends ModuleDescriptor2 {
    public static final ReflectFallbackBuiltInsCompanion Companion;
    public static final ReflectFallbackBuiltIns fallback;

    static {
        Companion = new ReflectFallbackBuiltInsCompanion(null);
        final ReflectFallbackBuiltIns builtIns = new ReflectFallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        // createModule(true) runs before the instance is assigned to fallback, so fallback is
        // never read before its module exists.
        builtIns.createModule(true);
        fallback = builtIns;
    }

    public ReflectFallbackBuiltIns(final StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return ViewTextHelper.keyInstance;
    }
}
