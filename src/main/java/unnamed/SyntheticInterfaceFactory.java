/*
 * Zero-argument factory that builds a new abstract interface class descriptor on each invocation,
 * from the builtIns and storageManager it was given. The descriptor is constructed with
 * Modality.ABSTRACT, ClassKind.INTERFACE and SourceElement.NO_SOURCE. Before it is returned,
 * initialize receives a new a_2 made from the storage manager and the descriptor, an empty set and
 * null.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class SyntheticInterfaceFactory implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.b builtIns;
    public final StorageManager storageManager;

	public SyntheticInterfaceFactory(kotlin.reflect.jvm.internal.impl.builtins.jvm.b builtIns, StorageManager storageManager) {
		this.builtIns = builtIns;
        this.storageManager = storageManager;
	}

    @Override
    public final Object invoke() {
        InterfaceClassDescriptor descriptor = new InterfaceClassDescriptor((DeclarationDescriptor) this.builtIns.b.invoke(this.builtIns.a), kotlin.reflect.jvm.internal.impl.builtins.jvm.b.g, Modality.ABSTRACT, ClassKind.INTERFACE, kotlin.collections.a_2.b(this.builtIns.a.f().e()), SourceElement.NO_SOURCE, false, this.storageManager);
        // initialize runs only after construction because its first argument is built from the
        // finished descriptor.
        descriptor.initialize(new kotlin.reflect.jvm.internal.impl.builtins.jvm.a_2(this.storageManager, descriptor), EmptySet.INSTANCE, null);
        return descriptor;
    }
}
