/*
 * Defers one of ten static calls, chosen by the kind byte and applied to the captured list. Kinds
 * 0 to 8 have their own cases. Every other byte value, negatives included, takes the default call.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class StaticCallSupplier implements Function0 {
    public final byte kind;
    public final ArrayList value;

    public StaticCallSupplier(ArrayList arrayList, byte b) {
        this.kind = b;
        this.value = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BannersDataStoreProvider$Companion.d(this.value);
            case 1:
                return BrazeGeofenceManager.d(this.value);
            case 2:
                return ContentCardsDataStoreProvider$Companion.h(this.value);
            case 3:
                // Kind 3 treats the list's first element as a KType and calls d() on it. An empty
                // list throws IndexOutOfBoundsException.
                return ((KType) this.value.get(0)).d();
            case 4:
                return TriggerDataStoreProvider$Companion.a(this.value);
            case 5:
                return com.braze.communication.f.a(this.value);
            case 6:
                return com.braze.triggers.managers.f.d(this.value);
            case 7:
                return com.braze.managers.j.a(this.value);
            case 8:
                return com.braze.managers.j.c(this.value);
            default:
                return com.braze.managers.k0.a(this.value);
        }
    }
}
