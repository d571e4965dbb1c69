/*
 * Deferred lookup that returns the ParameterDescriptor at index in the list. The lookup runs on
 * each invoke, so it sees later changes to the list, and a bad index fails only at that point.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;

public class ParameterDescriptorGetter implements Function0 {
    private final List list;
    public final int index;

    @Override
    public final Object invoke() {
        return (ParameterDescriptor) this.list.get(this.index);
    }

    public ParameterDescriptorGetter(final List list, final int index) {
        this.list = list;
        this.index = index;
    }
}
