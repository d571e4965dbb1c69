/*
 * Looks up the package named by PackageNames.packageName in the module through P and returns the
 * result of m() on it. The lookup runs again on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ModuleBuiltinsSupplier implements Function0 {
    public final ModuleDescriptor module;

    public ModuleBuiltinsSupplier(ModuleDescriptor moduleDescriptor) {
        this.module = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        BuiltinTypesHolder.Companion companion = BuiltinTypesHolder.Companion;
        QualifiedName packageName = PackageNames.packageName;
        return this.module.P(packageName).m();
    }
}
