/*
 * Lets one Function2 class stand for fifteen UI functions that take a Composer. variant picks
 * which function runs on invoke, and param supplies either the changed-flags value or a plain
 * argument. Every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsListContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.ui_components.appbar.TopAppBarWithRightButtonKt;
import com.global.videos.ui.VideoContentKt;
import com.global.weather_block.ui.WeatherBlockContentKt;
import com.global.weather_block.ui.view.WeatherContentTabletKt;
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastItemKt;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewInvoker implements Function2 {
    public final byte variant;
    public final int param;

    /**
     * The third constructor argument is not stored, so both constructors keep only variant and
     * param.
     */
    public PreviewInvoker(byte b, int i, int i2) {
        this.variant = b;
        this.param = i;
    }

    public PreviewInvoker(byte b, int i) {
        this.variant = b;
        this.param = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every case the second argument must be a Number. It is cast and touched, but its
        // value is never passed on.
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // param | 1 sets bit 0 before KyberUtil.updateChangedFlags processes the value;
                // for example, param 6 becomes 7.
                TopAppBarKt.MyLibraryRedBadge((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                TopAppBarKt.ContentBackground((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                TopAppBarKt.TopAppBarPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                TopAppBarWithRightButtonKt.TopAppBarWithRightButtonPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                TopicSelectorKt.TopicSelectorLBCPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 5:
                ((Number) obj2).intValue();
                UserSubscriptionsListContentKt.UserSubscriptionsPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 6:
                ((Number) obj2).intValue();
                // Variants 6 to 8 all call into VideoContentKt but pick different previews, so a
                // change in that class affects three variants.
                VideoContentKt.VideoMobilePreviewLandscape((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 7:
                ((Number) obj2).intValue();
                VideoContentKt.VideoTabletPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 8:
                ((Number) obj2).intValue();
                VideoContentKt.VideoMobilePreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 9:
                ((Number) obj2).intValue();
                // Variants 9 and 11 both call a function named TabletPreview, but in two different
                // classes.
                WeatherBlockContentKt.TabletPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 10:
                ((Number) obj2).intValue();
                WeatherBlockContentKt.MobilePreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 11:
                ((Number) obj2).intValue();
                WeatherContentTabletKt.TabletPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            // Variants 12 and 13 pass param as the function's own argument and use fixed flag
            // values instead.
            case 12:
                ((Number) obj2).getClass();
                // The flags here are the constant 49 rather than a value derived from param.
                WeatherHourlyForecastItemKt.WeatherIcon(this.param, (Composer) obj, KyberUtil.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 13:
                ((Number) obj2).getClass();
                WeatherHourlyForecastItemKt.TemperatureText(this.param, (Composer) obj, KyberUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant outside 0 to 13, including negative bytes, falls through to the settings
            // preview.
            default:
                ((Number) obj2).intValue();
                WeatherSettingsContentKt.WeatherSettingsContentPreview((Composer) obj, KyberUtil.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
        }
    }
}
