/*
 * Shared composable lambda for six list screens. Compose calls invoke with a Composer and an
 * Integer, and kind picks which list composable to re-run with the stored items, the onAction
 * callback and the changed flags. In every branch the flags are
 * ComposeUtils.updateChangedFlags(changed | 1), and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final byte kind;
    public final List items;
    public final Function1 onAction;
    public final int changed;

    /**
     * kind is fixed at construction, so each instance always renders the same screen's list.
     */
    public ScreenContentLambda2(List list, Function1 function, int changed, byte kind) {
        this.kind = kind;
        this.items = list;
        this.onAction = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte b = kind;
        // The Integer argument is only unboxed, and its value plays no part in the call.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Mapping: 0 FeatureFlagsList, 1 DrawAudiencesList, 2 OnboardingItems, 3
        // LocationResultsList, 4 LocationSuggestionsList. Any other byte value, including a
        // negative one, falls through to WeatherSettingsList.
        switch(b) {
            case 0: {
                // Sets bit 0 of changed before the update. For example, changed 6 becomes 7, and
                // changed 7 stays 7.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                FeatureFlagsMenuContentKt.FeatureFlagsList(this.items, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ManageAudienceContentKt.DrawAudiencesList(this.items, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                OnboardingScreenKt.OnboardingItems(this.items, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                SearchLocationContentKt.LocationResultsList(this.items, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                SearchLocationContentKt.LocationSuggestionsList(this.items, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch also catches every kind outside 0 to 4, so an unexpected
                // value still renders the weather settings list.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                WeatherSettingsContentKt.WeatherSettingsList(this.items, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
