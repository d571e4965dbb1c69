/*
 * Abstract callback for callable member descriptors. Subclasses implement onMember, and
 * addOverridden null-checks the descriptor and then hands the collection to the descriptor's w0.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class CallableMemberHandler {
    public abstract void onMember(CallableMemberDescriptor CallableMemberDescriptor);

    public void addOverridden(CallableMemberDescriptor CallableMemberDescriptor, Collection collection) {
        CallableMemberDescriptor.getClass();
        CallableMemberDescriptor.w0(collection);
    }
}
