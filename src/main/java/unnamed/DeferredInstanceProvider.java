/*
 * Defers a call to one of 30 fixed Braze SDK static factories until invoke runs. The index given
 * at construction chooses which factory, and the factory's result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredInstanceProvider implements Function0 {

    /**
     * The selector is fixed at construction. Values 0 to 28 pick their own case, and every other
     * byte goes to the default branch.
     */
    public final byte index;

    public DeferredInstanceProvider(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke runs the selected factory again. Because the switch is on
        // a byte, an index such as 40 or -1 returns com.braze.managers.h0.b() instead of failing.
        switch (index) {
            case 0:
                return com.braze.requests.framework.g.b();
            case 1:
                return com.braze.requests.g.l();
            case 2:
                return com.braze.communication.g.b();
            case 3:
                return com.braze.requests.g.m();
            case 4:
                return com.braze.requests.framework.g.h();
            case 5:
                return com.braze.requests.framework.g.e();
            case 6:
                return com.braze.requests.framework.g.f();
            case 7:
                return com.braze.storage.g0.a();
            case 8:
                return com.braze.managers.g0.f();
            case 9:
                // Unlike the cases around it, this branch passes a fixed message string to its
                // factory.
                return com.braze.storage.g0.a("Failed to read all data from DataStore");
            case 10:
                return com.braze.managers.g0.d();
            case 11:
                return com.braze.managers.g0.i();
            case 12:
                return com.braze.managers.g0.e();
            case 13:
                return com.braze.managers.g0.c();
            case 14:
                return com.braze.managers.g0.h();
            case 15:
                return com.braze.managers.g0.b();
            case 16:
                return com.braze.models.outgoing.h.c();
            case 17:
                return com.braze.requests.h.l();
            case 18:
                return com.braze.dispatch.h.d();
            case 19:
                return com.braze.dispatch.h.c();
            case 20:
                return com.braze.triggers.managers.h.b();
            case 21:
                return com.braze.communication.dust.h.a();
            case 22:
                return com.braze.dispatch.h.b();
            case 23:
                return com.braze.communication.dust.h.d();
            case 24:
                return com.braze.dispatch.h.a();
            case 25:
                return com.braze.communication.dust.h.b();
            case 26:
                return com.braze.communication.dust.h.c();
            case 27:
                return com.braze.communication.dust.h.e();
            case 28:
                return com.braze.managers.h0.a();
            default:
                return com.braze.managers.h0.b();
        }
    }
}
