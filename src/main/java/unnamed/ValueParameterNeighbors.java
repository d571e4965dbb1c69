/*
 * Supplies neighbors for a DFS over value parameters. For a given ValueParameterDescriptor, it
 * returns a() of each entry in that descriptor's l(), in the same order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS$Neighbors;

public class ValueParameterNeighbors implements DFS$Neighbors {
    public static final ValueParameterNeighbors INSTANCE = new ValueParameterNeighbors();

    @Override
    public final Iterable a(Object object) {
        // The node, and every element of l(), must be a ValueParameterDescriptor, or a
        // ClassCastException is thrown. An empty l() gives an empty list.
        CallableDescriptor descriptor = (ValueParameterDescriptor) object;
        int flag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a;
        Iterable candidates = (Iterable) descriptor.l();
        ArrayList result = new ArrayList(CollectionUtils2.sizeOf(candidates, 10));
        for(ValueParameterDescriptor parameter: (Iterable<ValueParameterDescriptor>) candidates) {
            result.add(parameter.a());
        }
        return result;
    }
}
