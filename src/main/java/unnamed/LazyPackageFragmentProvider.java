/*
 * Serves package fragments for a module from packageFragments, a memoized nullable function
 * created once from the storage manager around a PackageFragmentLoader bound to this provider.
 * Lookups read that function and either wrap its result in a list or append it to a caller's list,
 * dropping null results. The subpackage query answers with an empty set. Subclasses supply
 * findPackageFragment, which the emptiness check calls in place of the memo depending on the
 * memo's f result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.KotlinMetadataFinder;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class LazyPackageFragmentProvider implements PackageFragmentProviderOptimized {
    /**
     * Not assigned anywhere in this class; it stays null until set from outside.
     */
    public FragmentComponents components;
    public final StorageManager storageManager;
    public final KotlinMetadataFinder metadataFinder;
    public final ModuleDescriptor module;
    public final MemoizedFunctionToNullable packageFragments;

    public LazyPackageFragmentProvider(StorageManager storageManager, KotlinMetadataFinder kotlinMetadataFinder, ModuleDescriptor moduleDescriptor) {
        // These getClass calls act as null checks, so a null dependency fails at construction.
        storageManager.getClass();
        kotlinMetadataFinder.getClass();
        moduleDescriptor.getClass();
        this.storageManager = storageManager;
        this.metadataFinder = kotlinMetadataFinder;
        this.module = moduleDescriptor;
        // Created once per provider, so every lookup below shares the same function keyed by
        // qualified name.
        this.packageFragments = storageManager.g(new PackageFragmentLoader(this));
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
    public final Collection p(QualifiedName qualifiedName, Function1 function1) {
        qualifiedName.getClass();
        function1.getClass();
        // Both arguments are null-checked but otherwise unused; no subpackages are reported for
        // any name.
        return EmptySet.INSTANCE;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
    public final void c(QualifiedName qualifiedName, ArrayList arrayList) {
        qualifiedName.getClass();
        Object fragment = this.packageFragments.invoke(qualifiedName);
        // A null result adds nothing, so the caller's list grows only for names that resolve to a
        // fragment.
        if (fragment != null) {
            arrayList.add(fragment);
        }
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
    public final boolean a(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        MemoizedFunctionToNullable memoizedFunctionToNullable = this.packageFragments;
        // Returns true when no fragment exists for the name. If f reports true, the memo's value
        // is used; otherwise findPackageFragment is called directly.
        return (memoizedFunctionToNullable.f(qualifiedName) ? (PackageFragmentDescriptor) memoizedFunctionToNullable.invoke(qualifiedName) : findPackageFragment(qualifiedName)) == null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
    public final List b(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        // Gives an empty list when the name has no fragment, and otherwise a one-element list.
        return CollectionUtils.listOfNotNull(this.packageFragments.invoke(qualifiedName));
    }

    /**
     * A null return is treated as no fragment for that name by the emptiness check.
     */
    public abstract kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.c findPackageFragment(QualifiedName fqName);
}
