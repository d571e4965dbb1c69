/*
 * Serves function and property lookups for a class descriptor from two lists. Each list is built
 * by the storage manager from a provider given this scope, cached, and read through property
 * delegation. Name lookups scan the whole cached list, so their cost grows with the member count.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.getValue

class LazyClassMemberScope(
    manager: StorageManager,
    @JvmField val classDescriptor: ClassDescriptor,
    @JvmField val synthesized: Boolean
) : BaseMemberScope() {

    init {
        // The kind is read, but the result of the comparison is not used
        classDescriptor.e() == ClassKind.CLASS
    }

    /**
     * The list is computed when functions or properties is first read, not at construction.
     */
    @JvmField
    val lazyFunctions: NotNullLazyValue<List<SimpleFunctionDescriptor>> = manager.d(FunctionsProvider(this))

    @JvmField
    val lazyProperties: NotNullLazyValue<List<PropertyDescriptor>> = manager.d(PropertiesProvider(this))

    private val functions: List<SimpleFunctionDescriptor> by lazyFunctions
    private val properties: List<PropertyDescriptor> by lazyProperties

    /**
     * Ignores location and returns every property with an equal name in list order. When nothing
     * matches, it returns an empty list.
     */
    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        val result = SmartList<PropertyDescriptor>()

        for (property in properties) {
            if (property.getName() == name) {
                result.add(property)
            }
        }

        return result
    }

    /**
     * Works the same way as the property lookup, over the function list.
     */
    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        val result = SmartList<SimpleFunctionDescriptor>()

        for (function in functions) {
            if (function.getName() == name) {
                result.add(function)
            }
        }
        return result
    }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? = null

    /**
     * Both filters are ignored, so the result is always all functions followed by all properties.
     * Calling it forces both lazy lists.
     */
    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean,
    ): Collection<DeclarationDescriptor> {
        return functions + properties
    }
}
