/*
 * Defers one of 22 Braze SDK static calls that take the stored string, chosen by index at
 * construction. invoke runs the selected call every time and returns its result without caching.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {

    public final byte index;
    public final String arg;

    public StringSupplier(String arg, byte index) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 20 map to their own calls, and any other byte, such as 21 or -1, reaches
        // com.braze.storage.z2.a. arg is passed as given, so a null string reaches the callee.
        switch (index) {
            case 0:
                return com.braze.storage.p.o(arg);
            case 1:
                return com.braze.storage.p.p(arg);
            case 2:
                return com.braze.storage.p.n(arg);
            case 3:
                return com.braze.support.q.b(arg);
            case 4:
                return com.braze.storage.r.a(arg);
            case 5:
                return com.braze.managers.r.b(arg);
            case 6:
                return com.braze.storage.s.a(arg);
            case 7:
                return com.braze.support.s.a(arg);
            case 8:
                return com.braze.storage.t2.b(arg);
            case 9:
                return com.braze.storage.u.a(arg);
            case 10:
                return com.braze.storage.u3.a(arg);
            case 11:
                return com.braze.managers.v0.b(arg);
            case 12:
                return com.braze.managers.w.b(arg);
            case 13:
                return com.braze.managers.w.d(arg);
            case 14:
                return com.braze.storage.w1.a(arg);
            case 15:
                return com.braze.storage.w2.a(arg);
            case 16:
                return com.braze.storage.w2.b(arg);
            case 17:
                return com.braze.storage.w2.c(arg);
            case 18:
                return com.braze.managers.x.a(arg);
            case 19:
                return com.braze.storage.x1.a(arg);
            case 20:
                return com.braze.managers.y0.b(arg);
            default:
                return com.braze.storage.z2.a(arg);
        }
    }
}
