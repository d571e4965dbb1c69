/*
 * Joins a list of package fragment providers into one and answers each query by walking the
 * providers in list order. Fragment lookups add each provider's fragments to one list. The
 * emptiness check returns true only when no provider has fragments for the name. Subpackage names
 * from all providers are merged into one set, so duplicates collapse. debugName is used as the
 * string form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;

public final class CompositePackageFragmentProvider implements PackageFragmentProviderOptimized {
    public final String debugName;
    private final List<PackageFragmentProvider> providers;
    public CompositePackageFragmentProvider(List<? extends PackageFragmentProvider> providers, String debugName) {
        this.providers = (List<PackageFragmentProvider>) providers;
        this.debugName = debugName;
        providers.size();
        CollectionsKt.y0(providers).size();
    }
    @Override
    public final boolean a(QualifiedName fqName) {
        List<PackageFragmentProvider> packageFragmentProviders = this.providers;
        // An empty provider list holds no fragments, so the method returns true without iterating.
        if (packageFragmentProviders != null && packageFragmentProviders.isEmpty()) {
            return true;
        }
        Iterator<PackageFragmentProvider> it = packageFragmentProviders.iterator();
        while (it.hasNext()) {
            // The first provider that has fragments for fqName ends the scan with false.
            if (!ImageKt.isEmpty(it.next(), fqName)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final List b(QualifiedName fqName) {
        // Fragments are added in provider order, so results from earlier providers come first.
        ArrayList arrayList = new ArrayList();
        Iterator<PackageFragmentProvider> it = this.providers.iterator();
        while (it.hasNext()) {
            ImageKt.collectPackageFragments(it.next(), fqName, arrayList);
        }
        return CollectionsKt.v0(arrayList);
    }
    @Override
    public final void c(QualifiedName fqName, ArrayList arrayList) {
        Iterator<PackageFragmentProvider> it = this.providers.iterator();
        while (it.hasNext()) {
            ImageKt.collectPackageFragments(it.next(), fqName, arrayList);
        }
    }
    @Override
    public final Collection p(QualifiedName fqName, Function1 nameFilter) {
        // The set drops names returned by more than one provider. Its iteration order is
        // unspecified.
        HashSet hashSet = new HashSet();
        Iterator<PackageFragmentProvider> it = this.providers.iterator();
        while (it.hasNext()) {
            // Each provider gets the same nameFilter, so the filtering is done by the providers
            // and not here.
            hashSet.addAll(it.next().p(fqName, nameFilter));
        }
        return hashSet;
    }
    @Override
    public final String toString() {
        return this.debugName;
    }
}
