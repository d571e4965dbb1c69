/*
 * A no-argument function whose result is picked by the kind byte fixed at construction. Each case
 * returns a fresh or shared default value: today's date, Unit, a zeroed holder, an empty set, a
 * new PublishSubject, a singleton serializer, a zero counter or a false state holder. One case
 * throws instead of returning. Kinds with no case, including 29, return null.
 */
package unnamed;

import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.global.catchup.views.schedule.ScheduleFragment;
import com.global.catchup.views.scheduleday.ScheduleDayFragment;
import com.global.navigation.api.ScreenEntriesKt;
import com.global.navigation.api.screens.Screen;
import com.global.weather_settings.search.ui.nav.SearchLocationScreenKey;
import com.global.weather_settings.search.ui.view.SearchLocationFragment;
import com.sourcepoint.mobile_core.models.SPCampaignEnv;
import com.sourcepoint.mobile_core.models.SPCampaignType;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.annotation.Annotation;
import java.time.LocalDate;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * The selection argument is not stored; kind 29 has no case, so invoke returns null.
     */
    public DefaultValueFactory(androidx.compose.foundation.text.selection.n selection) {
        this.kind = 29;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Read from the system clock on every call, so each invocation may give a later
                // date.
                return LocalDate.now();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The holder starts at time 0; the remaining arguments are passed exactly as
                // shown.
                return new TimestampHolder(0L, null, 3, null);
            case 4:
                return new TimestampState(0L, null, 3, null);
            case 5:
                return RuntimeAppConfigurationProvider.b();
            case 6:
                return SPCampaignEnv.a();
            case 7:
                return SPCampaignType.a();
            case 8:
                return new ValueHolder(null, 1, null);
            case 9:
                return null;
            case 10:
                {
                    int defaultValue = ConfigDefaults.defaultValue;
                    return Unit.INSTANCE;
                }
            case 11:
                return null;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // A new set on every call, so callers never share mutable state.
                return new HashSet();
            case 14:
                return Unit.INSTANCE;
            case 15:
                {
                    ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                    // Each call creates its own subject, so events sent to one result never reach
                    // subscribers of another.
                    return PublishSubject.create();
                }
            case 16:
                {
                    ScheduleFragment.Companion companion2 = ScheduleFragment.Companion;
                    return PublishSubject.create();
                }
            case 17:
                // Pairs the fully qualified class name with the single Loading instance and an
                // empty annotation array.
                return new SingletonSerializer("com.global.navigation.api.screens.Screen.Loading", Screen.Loading.INSTANCE, new Annotation[0]);
            case 18:
                {
                    ScreenEntryLocal screenEntryLocal = ScreenEntriesKt.localScreenEntry;
                    // Kind 18 has no usable default: invoking it always throws, so a caller that
                    // never supplies the value fails at once.
                    throw new IllegalStateException("FragmentContainerId not provided");
                }
            case 19:
                {
                    ScreenEntryLocal screenEntryLocal2 = ScreenEntriesKt.localScreenEntry;
                    // Kinds 19, 20 and 21 differ in the boxed type they return: a String, a Long
                    // and an Integer. A caller casting the result must expect the matching type.
                    return "";
                }
            case 20:
                {
                    ScreenEntryLocal screenEntryLocal3 = ScreenEntriesKt.localScreenEntry;
                    return 0L;
                }
            case 21:
                {
                    ScreenEntryLocal screenEntryLocal4 = ScreenEntriesKt.localScreenEntry;
                    return 0;
                }
            case 22:
                // A fresh counter starting at zero on each call.
                return new IntCounter(0);
            case 23:
                return SdkMetadataDataStoreProvider$Companion.d();
            case 24:
                return SdkMetadataDataStoreProvider$Companion.a();
            case 25:
                return SdkMetadataDataStoreProvider$Companion.c();
            case 26:
                {
                    SearchLocationFragment.Companion companion3 = SearchLocationFragment.Companion;
                    return PublishSubject.create();
                }
            case 27:
                return new SingletonSerializer("com.global.weather_settings.search.ui.nav.SearchLocationScreenKey", SearchLocationScreenKey.INSTANCE, new Annotation[0]);
            case 28:
                // Each call yields a new holder whose initial value is false.
                return ComposeAndroidUtils.newStateHolder(Boolean.FALSE);
            default:
                // Kinds 9 and 11 also return null, the same as any kind outside 0 to 28.
                return null;
        }
    }
}
