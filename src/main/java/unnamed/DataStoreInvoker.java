/*
 * A deferred call that uses the stored byte to pick one of several static factory functions and
 * applies it to the stored argument when invoked.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class DataStoreInvoker implements Function0 {
    public final byte kind;
    public final Object argument;

    public DataStoreInvoker(byte b, Object obj) {
        this.kind = b;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.argument;
        // Kind 3 returns the argument unchanged. Any kind outside 0 to 5 falls through to the
        // default branch, so an unexpected kind picks that branch without failing.
        switch (b) {
            case 0:
                return BannersDataStoreProvider$Companion.a(obj);
            case 1:
                return ContentCardsDataStoreProvider$Companion.a(obj);
            case 2:
                return PushMaxDataStoreProvider$Companion.e(obj);
            case 3:
                return obj;
            case 4:
                return com.braze.requests.d.a(obj);
            case 5:
                return com.braze.support.d.b(obj);
            default:
                return com.braze.storage.m1.a(obj);
        }
    }
}
