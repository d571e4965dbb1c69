/*
 * Deferred accessor: when invoked, it hands the stored Braze instance to one of eight static Braze
 * methods picked by the kind byte and returns that method's result unchanged.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeGetter implements Function0 {

    public final byte kind;

    public BrazeGetter(Braze braze, byte kind) {
        this.kind = kind;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 each reach their own method; any other value, negatives included, falls to
        // Braze.k.
        switch (kind) {
            case 0:
                return Braze.j(braze);
            case 1:
                return Braze.T(braze);
            case 2:
                return Braze.H(braze);
            case 3:
                return Braze.R0(braze);
            case 4:
                return Braze.r1(braze);
            case 5:
                return Braze.E0(braze);
            case 6:
                return Braze.U(braze);
            default:
                return Braze.k(braze);
        }
    }

    public final Braze braze;
}
