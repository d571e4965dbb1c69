/*
 * Lets one Function3 class stand for three composable slot lambdas. variant selects whether invoke
 * draws a tinted icon, calls a stored Function2 or shows a String, and payload holds the icon
 * config, the function or the text. Each branch runs its content only when composer.q returns true
 * and calls composer.D otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlotInvoker implements Function3 {
    public final byte variant;
    public final Object payload;

    public SlotInvoker(byte b, Object obj) {
        this.variant = b;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                long j = ((ColorConstants) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 (mask 6) are clear, they are filled from composer.e(j): 4 if
                // it returns true, and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.e(j) ? 4 : 2;
                }
                // The second argument to q is whether the flags masked with 19 differ from 18.
                // Flags of 4 give 4, so it is true.
                if (composer.q(intValue & 1, (intValue & 19) != 18)) {
                    ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
                    // Shifting the flags left by 3 and masking with 112 moves the color's bits
                    // into the next slot; for example, 4 becomes 32.
                    ThemedIcon.content(((SelectionConfig) this.payload).icon, j, composer, (intValue << 3) & 112);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                TextFieldLabelScope textFieldLabelScope = (TextFieldLabelScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The label scope is not used. Only the stored function is invoked, with flags 0.
                if (composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposerDefaults composerDefaults2 = androidx.compose.runtime.a_2.a;
                    ((Function2) this.payload).invoke(composer2, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposerDefaults composerDefaults3 = androidx.compose.runtime.a_2.a;
                    StringTextComposable.text((String) this.payload, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
        }
    }
}
