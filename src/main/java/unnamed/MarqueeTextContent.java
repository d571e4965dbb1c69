/*
 * Composable lambda that draws a string as a full-width MarqueeText. The color, speed and delay
 * are fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.ui_components.compose.MarqueeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MarqueeTextContent implements Function3 {
    public final long textColor;
    public final int speed;
    public final int delay;

    public MarqueeTextContent(int speed, long textColor, int delay) {
        this.textColor = textColor;
        this.speed = speed;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text = (String) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Works out the text's change bits only when the caller left bits 2 and 4 unset: 4 if
        // composer.K reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.K(text) ? 4 : 2;
        }
        if (composer.q(changed & 1, (changed & 0x13) != 18)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            Modifier modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.h.a, 1.0f);
            // Converts the packed Compose color to an ARGB int for the view-based marquee.
            int color = ColorLerp.toArgb(this.textColor);
            Integer gravity = 17;
            Integer viewId = com.global.player.R.id.playbar_title;
            // changed << 3 & 0x70 moves the text's bits from this lambda's first parameter slot
            // into MarqueeText's second-parameter slot. These are joined with the fixed flags
            // 0x30006.
            MarqueeTextKt.MarqueeText(modifier, text, color, speed, this.delay, gravity, viewId, composer,
                    changed << 3 & 0x70 | 0x30006, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
