/*
 * Wraps a composable call as a two-argument function so it can be invoked again later. The type
 * byte chooses between drawing a video overlay and rendering a weather block. The first argument
 * is the Composer, and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.expanded.impl.ui.components.VideoOverlayKt;
import com.global.weather_block.domain.WeatherBlock;
import com.global.weather_block.ui.WeatherBlockRenderer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderAdapter implements Function2 {
    public final byte type;
    public final Object target;
    public final Object argument;
    public final Function callback;
    public final int changed;

    public ComposeRenderAdapter(Object target, Object argument, Function callback, int changed, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Type 0 selects the video overlay, and every other value falls to the weather block
        // renderer. Target, argument and callback must have the types that branch casts to, or a
        // ClassCastException is thrown.
        switch (this.type) {
            case 0:
                // Both branches pass the stored changed mask with its lowest bit set before it
                // goes through the flag update.
                VideoOverlayKt.VideoOverlay((VideoOverlayModel) this.target, (String) this.argument, (Function0) this.callback,
                        (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((WeatherBlockRenderer) this.target).Render((WeatherBlock) this.argument, (Function1) this.callback,
                        (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
