/*
 * Receives three values, a Composer and a change mask. It fills in change bits that are still
 * unknown for each value, then either passes the stored content and a Triple of the three values
 * to composer.f or calls D to skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class TripleContentLambda implements Function5 {

    public final ContentLambda4 content;

    public TripleContentLambda(ContentLambda4 contentLambda4) {
        this.content = contentLambda4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Composer composer = (Composer) obj4;
        int changed = ((Integer) obj5).intValue();
        // When an argument's group (6, 48 or 384) is zero, it becomes the group's high bit or low
        // bit, chosen by K, or by y when the next bit (8, 64 or 512) is set. For example, a mask
        // of 0 with K(obj) true gives 4.
        if ((changed & 6) == 0) {
            changed |= (changed & 8) == 0
                    ? composer.K(obj) ? 4 : 2
                    : composer.y(obj) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= (changed & 64) == 0
                    ? composer.K(obj2) ? 32 : 16
                    : composer.y(obj2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed |= (changed & 512) == 0
                    ? composer.K(obj3) ? 256 : 128
                    : composer.y(obj3) ? 256 : 128;
        }
        int i2 = changed;
        // q receives the lowest bit and whether the bits under 1171 differ from 1170. When q
        // returns false, D runs instead of the content.
        if (composer.q(i2 & 1, (i2 & 1171) != 1170)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            Triple<Object, Object, Object> triple = new Triple<>(obj, obj2, obj3);
            composer.f(this.content, triple);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
