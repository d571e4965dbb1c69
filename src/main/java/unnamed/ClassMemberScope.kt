/*
 * A base member scope for a class that computes every member declaration once, through a
 * storage-managed lazy value filled by the subclass's computeAllDescriptors, and answers each
 * lookup from that cached list. Variable and function lookups scan the list for an exact name and
 * the matching descriptor kind. The filtered query returns the whole list when callables are
 * accepted. The location argument plays no part in any lookup.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.getValue

abstract class ClassMemberScope(storageManager: StorageManager, val containingClass: ClassDescriptor): BaseMemberScope() {

    // Computed once, on first access.
    val lazyDescriptors: NotNullLazyValue<List<DeclarationDescriptor>> =
        storageManager.createLazyValue(AllDescriptorsComputation(this))
    /**
     * Supplies the list that lazyDescriptors caches; every lookup below filters only this list, so
     * a member left out here cannot be found by name.
     */
    abstract fun computeAllDescriptors(): List<DeclarationDescriptor>

    /**
     * Reading this delegates to lazyDescriptors, so the first read triggers computeAllDescriptors.
     */
    private val allDescriptors: List<DeclarationDescriptor> by lazyDescriptors

    override fun getContributedVariables(
        name: Name,
        location: LookupLocation
    ): Collection<PropertyDescriptor?> {
        val allDescriptors = allDescriptors

        // Returning early for a class with no members avoids allocating a SmartList.
        if (allDescriptors.isEmpty()) return emptyList()

        val result = SmartList<PropertyDescriptor?>()
        for (descriptor in allDescriptors) {
            // Only an exact name match counts, and every property with that name is added, in list
            // order.
            if (descriptor is PropertyDescriptor && descriptor.name == name) {
                result.add(descriptor)
            }
        }
        return result
    }

    override fun getContributedFunctions(
        name: Name,
        location: LookupLocation
    ): Collection<SimpleFunctionDescriptor?> {
        val allDescriptors = allDescriptors
        if (allDescriptors.isEmpty()) return emptyList()

        val result = SmartList<SimpleFunctionDescriptor?>()
        for (descriptor in allDescriptors) {
            // Overloads that share a name all match, so the result can hold several functions.
            if (descriptor is SimpleFunctionDescriptor && descriptor.name == name) {
                result.add(descriptor)
            }
        }
        return result
    }

    override fun getDescriptorsFiltered(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<Name, Boolean>
    ): Collection<DeclarationDescriptor?> {
        // Unless the kind filter accepts the callable kinds, the result is empty. Otherwise the
        // full cached list comes back, and nameFilter is not applied to it.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.CALLABLES.kindMask)) {
            return emptyList()
        }
        return allDescriptors
    }
}
