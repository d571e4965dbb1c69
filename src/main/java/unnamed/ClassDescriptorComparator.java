/*
 * Orders two ClassDescriptor objects by passing TagComparator.compareNames the value reached
 * through descriptorUtil.a_2.g(descriptor).a.a for each side. An argument that is not a
 * ClassDescriptor fails its cast with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ClassDescriptorComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return TagComparator.compareNames(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((ClassDescriptor) first).a.a, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((ClassDescriptor) second).a.a);
    }
}
