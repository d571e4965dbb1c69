/*
 * A Kotlin no-argument function whose kind byte chooses which static BrazeInAppMessageManager
 * accessor to call, so one class can act as many distinct suppliers. The byte is read on every
 * invoke. Nothing is cached here, so each call reaches the chosen accessor again.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 through 28 each select their own accessor, and every other
     * byte value, including negatives, takes the default branch.
     */
    public final byte kind;

    /**
     * The constructor does not check the range, so an unlisted byte simply produces the default
     * accessor rather than an error.
     */
    public BrazeManagerSupplier(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case returns the accessor's result unchanged and uncast, as a plain Object, so
        // callers must cast to whatever type they expect for that kind.
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.j();
            case 1:
                return BrazeInAppMessageManager.f();
            case 2:
                return BrazeInAppMessageManager.K();
            case 3:
                return BrazeInAppMessageManager.a0();
            case 4:
                return BrazeInAppMessageManager.U();
            case 5:
                return BrazeInAppMessageManager.C();
            case 6:
                return BrazeInAppMessageManager.V();
            case 7:
                return BrazeInAppMessageManager.T();
            case 8:
                return BrazeInAppMessageManager.E();
            case 9:
                return BrazeInAppMessageManager.i0();
            case 10:
                return BrazeInAppMessageManager.I();
            case 11:
                return BrazeInAppMessageManager.f0();
            case 12:
                return BrazeInAppMessageManager.G();
            case 13:
                return BrazeInAppMessageManager.P();
            case 14:
                return BrazeInAppMessageManager.O();
            case 15:
                return BrazeInAppMessageManager.i();
            case 16:
                return BrazeInAppMessageManager.t();
            case 17:
                return BrazeInAppMessageManager.H();
            case 18:
                return BrazeInAppMessageManager.l();
            case 19:
                return BrazeInAppMessageManager.k();
            case 20:
                return BrazeInAppMessageManager.s();
            case 21:
                return BrazeInAppMessageManager.q();
            case 22:
                return BrazeInAppMessageManager.w();
            case 23:
                return BrazeInAppMessageManager.g0();
            case 24:
                return BrazeInAppMessageManager.o();
            case 25:
                return BrazeInAppMessageManager.R();
            case 26:
                return BrazeInAppMessageManager.h();
            case 27:
                return BrazeInAppMessageManager.M();
            case 28:
                return BrazeInAppMessageManager.p();
            // Reached for any kind not listed above, for example 29 or -1. Adding a new case with
            // such a value changes what existing callers of that value receive.
            default:
                return BrazeInAppMessageManager.y();
        }
    }
}
