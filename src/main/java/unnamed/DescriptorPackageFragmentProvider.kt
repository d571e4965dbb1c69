/*
 * Answers package queries against a fixed collection of package fragments. Each query matches the
 * requested name against the value each fragment's c() returns, and the collection never changes
 * after construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized

class DescriptorPackageFragmentProvider(
    private val packageFragments: Collection<PackageFragmentDescriptor>,
) : PackageFragmentProviderOptimized {
    /**
     * Returns true only when no fragment matches, so an empty collection gives true.
     */
    override fun a(fqName: FqName): Boolean =
        packageFragments.all { it.c() != fqName }

    override fun b(fqName: FqName): List<PackageFragmentDescriptor> =
        packageFragments.filter { it.c() == fqName }

    /**
     * Matches are appended to the caller's list instead of returned. The parameter shadows the
     * field, which is why this. is needed.
     */
    override fun c(fqName: FqName, packageFragments: ArrayList<PackageFragmentDescriptor>) {
        this.packageFragments.filterTo(packageFragments) { it.c() == fqName }
    }

    /**
     * Returns names whose parent is fqName, skipping the root name. A name appears once for each
     * fragment that carries it.
     */
    override fun p(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> =
        packageFragments.asSequence()
            .map(PackageFragmentDescriptor::c)
            .filter { subFqName -> !subFqName.isRoot() && subFqName.parent() == fqName }
            .toList()
}
