/*
 * Maps a byte tag to one static accessor on Braze or on Braze.Companion and returns that
 * accessor's value when invoked. The tag is fixed at construction, so each instance always calls
 * the same accessor, and invoke takes no input. It serves where a Kotlin no-argument function is
 * expected.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeGetter2 implements Function0 {

    public final byte tag;

    public BrazeGetter2(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        // Tags 0 to 12 call methods on Braze itself and 13 to 27 call methods on Braze.Companion.
        // Any other value, including 28's neighbours above it and every negative byte, falls to
        // the default branch. Moving a case therefore changes which accessor existing tag values
        // reach, so the numbering has to stay in step with every place that builds these objects.
        switch (this.tag) {
            case 0:
                return Braze.j1();
            case 1:
                return Braze.A1();
            case 2:
                return Braze.Y0();
            case 3:
                return Braze.X();
            case 4:
                return Braze.y0();
            case 5:
                return Braze.z0();
            case 6:
                return Braze.l0();
            case 7:
                return Braze.v1();
            case 8:
                return Braze.f1();
            case 9:
                return Braze.K0();
            case 10:
                return Braze.j0();
            case 11:
                return Braze.r0();
            case 12:
                return Braze.W0();
            case 13:
                return Braze.Companion.k();
            case 14:
                return Braze.Companion.p();
            case 15:
                return Braze.Companion.r();
            case 16:
                return Braze.Companion.o();
            case 17:
                return Braze.Companion.g();
            case 18:
                return Braze.Companion.h();
            case 19:
                return Braze.Companion.n();
            case 20:
                return Braze.Companion.m();
            case 21:
                return Braze.Companion.q();
            case 22:
                return Braze.Companion.t();
            case 23:
                return Braze.Companion.b();
            case 24:
                return Braze.Companion.i();
            case 25:
                return Braze.Companion.j();
            case 26:
                return Braze.Companion.c();
            case 27:
                return Braze.Companion.l();
            case 28:
                return Braze.Companion.e();
            default:
                return Braze.Companion.s();
        }
    }
}
