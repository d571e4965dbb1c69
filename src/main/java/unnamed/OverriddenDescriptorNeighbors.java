/*
 * Supplies neighbours for a depth-first search over callable member descriptors. Each descriptor's
 * neighbours are the Iterable that results from calling a() and then l() on it. A single shared
 * instance serves all searches.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS$Neighbors;

public class OverriddenDescriptorNeighbors implements DFS$Neighbors {
    public static final OverriddenDescriptorNeighbors instance = new OverriddenDescriptorNeighbors();

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public final Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        return (Iterable) callableMemberDescriptor.a().l();
    }
}
