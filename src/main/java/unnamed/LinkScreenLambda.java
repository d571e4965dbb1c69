/*
 * Compose lambda that reruns one of two linking screens with the captured state and event callback
 * when it is called with a Composer and an int. The type tag chooses the screen, and the captured
 * changed flags are adjusted before they are passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.settings.ui.linking.LinkingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Type 0 renders the Alexa linking screen, any other type the linked devices list.
public final class LinkScreenLambda implements Function2 {
    public final byte type;
    public final LinkingState state;
    public final Function1 onEvent;
    /**
     * Each branch passes changed | 1 through updateChangedFlags, so the low bit is always set. For
     * example, changed 4 becomes 5 before the update.
     */
    public final int changed;

    public LinkScreenLambda(LinkingState state, Function1 onEvent, int changed, byte type) {
        this.type = type;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.type) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                LinkAlexaContentKt.LinkAlexaContentWithTopBar(this.state, this.onEvent, composer, flags);
                return Unit.a;
            }
            // Any tag other than 0, such as 1 or -1, shows the linked devices content.
            default: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                LinkedDevicesContentKt.LinkedDevicesContent(this.state, this.onEvent, composer, flags);
                return Unit.a;
            }
        }
    }
}
