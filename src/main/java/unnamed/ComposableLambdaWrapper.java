/*
 * Composable lambda whose kind byte picks one of two bodies: kind 0 runs the optional slot, when
 * present, and then the content; any other kind wraps a kind-0 copy in a composable lambda and
 * renders it inside SurfaceComposable.surface with that class's static modifier and color. Both
 * bodies call composer.D and invoke nothing when composer.q returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {

    public final Function2 optionalSlot;
    public final Function2 content;
    public final byte kind;

    public ComposableLambdaWrapper(final Function2 optionalSlot, final Function2 content, final byte kind) {
        this.kind = kind;
        this.optionalSlot = optionalSlot;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        byte kind = this.kind;
        Function2 content = this.content;
        Function2 optionalSlot = this.optionalSlot;

        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();

                // The second argument is false only when the low two bits of changed equal 2, e.g.
                // changed 2 gives q(0, false) and changed 3 gives q(1, true).
                if (composer.q(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Object traceMarker = androidx.compose.runtime.a_2.a;
                    // composer.L gets a different key depending on whether the slot exists, and
                    // composer.F follows either branch before content runs.
                    if (optionalSlot != null) {
                        composer.L(795734342);
                        optionalSlot.invoke(composer, 0x0);

                    } else {
                        composer.L(-1102039173);
                    }

                    composer.F();
                    content.invoke(composer, 0x0);

                } else {
                    composer.D();
                }

                break;
            }

            default: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();

                if (composer.q(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Object traceMarker = androidx.compose.runtime.a_2.a;
                    // The inner copy has kind 0, so it takes the direct slot-then-content path
                    // rather than wrapping again.
                    SurfaceComposable.surface(SurfaceComposable.modifier, SurfaceComposable.color, ComposeHelpers.composableLambda(-459506658, new ComposableLambdaWrapper(optionalSlot, content, (byte) 0), composer), composer, 438);

                } else {
                    composer.D();
                }

                break;
            }
        }

        return Unit.INSTANCE;
    }
}
