/*
 * Supplies one value on demand: the byte fixed at construction picks which branch invoke runs, and
 * the choice never changes afterwards. Selectors 0 to 11 end in an exception. Selectors 12 to 28
 * each return the result of a different static BrazeNotificationUtils call. Every other byte,
 * negatives included, falls through to the default call. The instance holds no other state, so
 * repeated calls always take the same path.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationGetter implements Function0 {
    /**
     * Branch selector. Being a byte, it ranges from -128 to 127, and anything outside 0 to 28
     * lands in the default branch.
     */
    public final byte switching_field;

    public BrazeNotificationGetter(byte b) {
        this.switching_field = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            // Cases 0-11 call through a null style-factory companion and always throw.
            case 0:
                // Throwing null raises a NullPointerException in Java, so invoke never returns for
                // selectors 0 to 11.
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            case 3:
                throw null;
            case 4:
                throw null;
            case 5:
                throw null;
            case 6:
                throw null;
            case 7:
                throw null;
            case 8:
                throw null;
            case 9:
                throw null;
            case 10:
                throw null;
            case 11:
                throw null;
            case 12:
                return BrazeNotificationUtils.u();
            case 13:
                return BrazeNotificationUtils.j();
            case 14:
                return BrazeNotificationUtils.M();
            case 15:
                return BrazeNotificationUtils.f();
            case 16:
                return BrazeNotificationUtils.p();
            case 17:
                return BrazeNotificationUtils.a0();
            case 18:
                return BrazeNotificationUtils.B();
            case 19:
                return BrazeNotificationUtils.z();
            case 20:
                return BrazeNotificationUtils.b0();
            case 21:
                return BrazeNotificationUtils.N();
            case 22:
                return BrazeNotificationUtils.Z();
            case 23:
                return BrazeNotificationUtils.S();
            case 24:
                return BrazeNotificationUtils.H();
            case 25:
                return BrazeNotificationUtils.m0();
            case 26:
                return BrazeNotificationUtils.D();
            case 27:
                return BrazeNotificationUtils.O();
            case 28:
                return BrazeNotificationUtils.L();
            default:
                return BrazeNotificationUtils.m();
        }
    }
}
