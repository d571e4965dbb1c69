/*
 * A Function0 whose invoke dispatches on a kind byte fixed at construction. Each kind runs one of
 * thirty no-argument static calls in the Braze SDK and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SingletonProvider implements Function0 {
    public final byte kind;

    public SingletonProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // The provider keeps no result of its own, so each invoke repeats the call for its kind.
        // Whether the same object comes back depends entirely on the target.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 28 each map to one fixed call. Several kinds reach different methods
                // of the same class, such as 7, 8 and 10 on com.braze.triggers.utils.c.
                return com.braze.triggers.config.c.c();
            case 1:
                return com.braze.triggers.managers.c.a();
            case 2:
                return com.braze.c.a();
            case 3:
                return com.braze.dispatch.c.b();
            case 4:
                return com.braze.managers.c.b();
            case 5:
                return com.braze.triggers.actions.c.f();
            case 6:
                return com.braze.c.b();
            case 7:
                return com.braze.triggers.utils.c.b();
            case 8:
                return com.braze.triggers.utils.c.a();
            case 9:
                return com.braze.triggers.actions.c.g();
            case 10:
                return com.braze.triggers.utils.c.c();
            case 11:
                return com.braze.triggers.actions.c.e();
            case 12:
                return com.braze.storage.c1.b();
            case 13:
                return com.braze.storage.c1.c();
            case 14:
                return com.braze.managers.c1.a();
            case 15:
                return com.braze.storage.c1.a();
            case 16:
                return com.braze.managers.c1.b();
            case 17:
                return com.braze.images.d.a();
            case 18:
                return com.braze.models.outgoing.d.a();
            case 19:
                return com.braze.requests.framework.d.a();
            case 20:
                return com.braze.support.d.d();
            case 21:
                return com.braze.communication.dust.d.a();
            case 22:
                return com.braze.images.d.b();
            case 23:
                return com.braze.models.outgoing.d.b();
            case 24:
                return com.braze.requests.framework.d.b();
            case 25:
                return com.braze.support.d.c();
            case 26:
                return com.braze.images.d.c();
            case 27:
                return com.braze.requests.framework.d.c();
            case 28:
                return com.braze.images.d.d();
            // Covers kind 29 and any other byte value, including negative ones. An unexpected kind
            // is therefore answered by this call rather than rejected.
            default:
                return com.braze.support.d.b();
        }
    }
}
