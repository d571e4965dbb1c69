/*
 * Shared Supplier that forwards each get to a delegate made by passing a new InnerProtoSupplier to
 * com.google.common.base.f.h, casting each result to zzrf.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzrf;
import com.google.common.base.Supplier;

public final class ProtoSupplier implements Supplier {

    public static final ProtoSupplier INSTANCE = new ProtoSupplier();

    public final Supplier delegate;

    public ProtoSupplier() {
        Supplier inner = com.google.common.base.f.h(new InnerProtoSupplier());
        this.delegate = inner;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException for any other result type.
        return (zzrf) this.delegate.get();
    }

}
