/*
 * Packs many no-argument suppliers into one Function0 class, where the byte tag fixed at
 * construction picks the static call that invoke() makes. The call's return value is passed back
 * unchanged, and nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Calls one of several Braze suppliers, chosen by the type tag.
public final class DispatchFunction0 implements Function0 {
    /**
     * Only read inside invoke(); tags 0 through 28 each map to exactly one call, and every other
     * byte value, negative ones included, reaches the default branch.
     */
    public final byte type;

    public DispatchFunction0(byte type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke() repeats the selected static call, so a supplier that builds a new object
        // yields a new one each time.
        switch (this.type) {
            // Tags run in order through the managers, requests, support and storage packages. For
            // example, tag 0 calls r.y() and tag 14 calls requests.s.m().
            case 0:
                return com.braze.managers.r.y();
            case 1:
                return com.braze.managers.r.s();
            case 2:
                return com.braze.managers.r.m();
            case 3:
                return com.braze.managers.r.n();
            case 4:
                return com.braze.managers.r.c();
            case 5:
                return com.braze.managers.r.k();
            case 6:
                return com.braze.managers.r.r();
            case 7:
                return com.braze.managers.r.x();
            case 8:
                return com.braze.managers.r.g();
            case 9:
                return com.braze.managers.r.u();
            case 10:
                return com.braze.managers.r.p();
            case 11:
                return com.braze.managers.r.h();
            case 12:
                return com.braze.managers.r.i();
            case 13:
                return com.braze.managers.r.j();
            case 14:
                return com.braze.requests.s.m();
            case 15:
                return com.braze.support.s.b();
            case 16:
                return com.braze.requests.s.l();
            case 17:
                return com.braze.managers.s.c();
            case 18:
                return com.braze.support.s.a();
            case 19:
                return com.braze.managers.s.d();
            case 20:
                return com.braze.managers.t.a();
            case 21:
                return com.braze.storage.t0.b();
            case 22:
                return com.braze.storage.t2.c();
            case 23:
                return com.braze.managers.u.a();
            case 24:
                return com.braze.storage.u0.b();
            case 25:
                return com.braze.storage.u0.c();
            case 26:
                return com.braze.storage.u0.d();
            case 27:
                return com.braze.storage.u0.a();
            case 28:
                return com.braze.storage.u3.f();
            // Any tag outside 0..28 lands here. For example, both 29 and -1 call u3.d(), so an
            // unexpected tag still returns a value instead of failing.
            default:
                return com.braze.storage.u3.d();
        }
    }
}
