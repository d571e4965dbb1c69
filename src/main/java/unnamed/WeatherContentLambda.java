/*
 * Compose lambda that re-invokes one of three weather-block composables with the stored params and
 * content: kind 0 the block content, 1 the mobile view, any other value the tablet view.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.weather_block.domain.ui.WeatherBlockParams;
import com.global.weather_block.ui.WeatherBlockContentKt;
import com.global.weather_block.ui.view.WeatherContentMobileKt;
import com.global.weather_block.ui.view.WeatherContentTabletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherContentLambda implements Function2 {
    /**
     * Stored int; each call passes changed | 1 through ComposeUtils.G, so the lowest bit is always
     * set, e.g. 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final Function1 content;
    public final WeatherBlockParams params;
    public final byte kind;

    public WeatherContentLambda(WeatherBlockParams weatherBlockParams, Function1 function1, int i, byte b) {
        this.kind = b;
        this.params = weatherBlockParams;
        this.content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer second argument is unboxed but not used; only the composer and the stored
        // fields reach the composable.
        switch (b) {
            case 0:
                WeatherBlockContentKt.WeatherBlockContent(this.params, this.content, composer, ComposeUtils.G(this.changed | 1));
                return Unit.a;
            case 1:
                WeatherContentMobileKt.WeatherContentMobile(this.params, this.content, composer, ComposeUtils.G(this.changed | 1));
                return Unit.a;
            default:
                WeatherContentTabletKt.WeatherContentTablet(this.params, this.content, composer, ComposeUtils.G(this.changed | 1));
                return Unit.a;
        }
    }
}
