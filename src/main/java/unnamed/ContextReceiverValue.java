/*
 * Receiver value for a context receiver. It keeps the callable descriptor and the name returned by
 * a(), and passes the type and the given receiver to BaseReceiverValue.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public final class ContextReceiverValue extends BaseReceiverValue implements ImplicitContextReceiver {
    public final CallableDescriptor descriptor;
    public final Name implicitScope;

    public ContextReceiverValue(CallableDescriptor callableDescriptor, AbstractKotlinType abstractKotlinType, Name name, ReceiverValue receiverValue) {
        // The descriptor and the type are null-checked before the superclass constructor runs; the
        // name and the receiver are not checked.
        callableDescriptor.getClass();
        abstractKotlinType.getClass();
        super(abstractKotlinType, receiverValue);
        this.descriptor = callableDescriptor;
        this.implicitScope = name;
    }

    @Override
    public final Name a() {
        return this.implicitScope;
    }

    public String toString() {
        // Shows only the descriptor, so two instances that share a descriptor print alike.
        return "Cxt { " + this.descriptor + " }";
    }
}
