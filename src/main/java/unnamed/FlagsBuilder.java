/*
 * Builder that sets seven boolean values on the message given to its constructor, which passes
 * that message to the superclass. Every setter follows the same two steps: it calls j(), then
 * casts b to z and hands its value to one setter on that object. If b does not hold a z instance,
 * the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznn;

public final class FlagsBuilder extends com.google.android.gms.internal.measurement.c1 implements zznn {

    public FlagsBuilder(com.google.android.gms.internal.measurement.e1 message) {
        super(message);
    }

    public final void setFlagOne(boolean value) {
        // j() runs before the write in all seven setters, so keep that order when adding another
        // flag.
        j();
        ((com.google.android.gms.internal.measurement.z) b).C(value);
    }

    public final void setFlagTwo(boolean value) {
        j();
        ((com.google.android.gms.internal.measurement.z) b).D(value);
    }

    public final void setFlagThree(boolean value) {
        j();
        ((com.google.android.gms.internal.measurement.z) b).E(value);
    }

    public final void setFlagFour(boolean value) {
        j();
        ((com.google.android.gms.internal.measurement.z) b).F(value);
    }

    public final void setFlagFive(boolean value) {
        j();
        ((com.google.android.gms.internal.measurement.z) b).G(value);
    }

    public final void setFlagSix(boolean value) {
        j();
        ((com.google.android.gms.internal.measurement.z) b).H(value);
    }

    public final void setFlagSeven(boolean value) {
        j();
        ((com.google.android.gms.internal.measurement.z) b).I(value);
    }
}
