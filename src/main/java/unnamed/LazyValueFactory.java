/*
 * Function0 that returns one of many unrelated values, chosen by the case index fixed at
 * construction. The values include Unit, the current time, serializers for account navigation
 * screens, Rx subjects, a random request code, UUIDs and constants. Cases 16 to 20 fail instead of
 * returning. Cases that build objects (serializers, subjects, UUIDs) make a new one on every call,
 * so a caller that needs one shared value must keep the first result.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.test.core.app.ApplicationProvider;

import com.global.core.SignInGateOrigin;
import com.global.core.player.AudioPlayerData;
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel;
import com.global.logger.api.android_logger.Logger;
import com.global.navigation.api.screens.AccountAccessFlow;
import com.global.playback.api.streams.PlayerTrack;
import com.global.settings.ui.adapter.AlexaSettingsWidgetAdapter;
import com.global.user.ui.settings.AccountSettingsWidgetAdapter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.annotation.Annotation;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class LazyValueFactory implements Function0 {
    /**
     * Values 0 to 28 select a case. Any other value, including every negative byte, falls to
     * default and returns the PlayerTrack serializer.
     */
    public final byte caseIndex;

    public LazyValueFactory(byte b) {
        this.caseIndex = b;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                TimeZone timeZone = io.ktor.util.date.a_2.a;
                // The result is wall-clock milliseconds since the epoch, boxed as a Long; the time
                // zone read above does not adjust it.
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                AccountAccessFlow.AccountGateScreen.Companion companion = AccountAccessFlow.AccountGateScreen.Companion;
                // Cases 2, 5 and 6 each build a separate but identical enum serializer over all
                // SignInGateOrigin values, under the same serial name.
                return new EnumTypeSerializer("com.global.core.SignInGateOrigin", SignInGateOrigin.values());
            case 3:
                // Cases 3 and 4 serialize singleton screen objects and carry no annotations.
                return new ObjectTypeSerializer("com.global.navigation.api.screens.AccountAccessFlow.AdditionalDataScreen", AccountAccessFlow.AdditionalDataScreen.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectTypeSerializer("com.global.navigation.api.screens.AccountAccessFlow.LocationScreen", AccountAccessFlow.LocationScreen.INSTANCE, new Annotation[0]);
            case 5:
                AccountAccessFlow.RegistrationScreen.Companion companion2 = AccountAccessFlow.RegistrationScreen.Companion;
                return new EnumTypeSerializer("com.global.core.SignInGateOrigin", SignInGateOrigin.values());
            case 6:
                AccountAccessFlow.SignInScreen.Companion companion3 = AccountAccessFlow.SignInScreen.Companion;
                return new EnumTypeSerializer("com.global.core.SignInGateOrigin", SignInGateOrigin.values());
            case 7:
                return Unit.INSTANCE;
            case 8:
                Logger logger = AccountSettingsWidgetAdapter.logger;
                // Cases 8 and 13 create a new BehaviorSubject seeded with 1, so each new
                // subscriber gets 1 at once. Case 9's PublishSubject replays nothing.
                return BehaviorSubject.createDefault(1);
            case 9:
                Logger logger2 = AccountSettingsWidgetAdapter.logger;
                return PublishSubject.create();
            case 10:
                int i = RequestCodeRegistry.requestCodeBase;
                // Random request code in [65536, Integer.MAX_VALUE]
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 11:
                // This is RxJava 2's PublishSubject from the io.reactivex package, a different
                // type from case 9's RxJava 3 subject.
                return io.reactivex.subjects.PublishSubject.create();
            case 12:
                float f = Dimensions.defaultSize;
                return SharedDefaults.DEFAULT;
            case 13:
                Logger logger3 = AlexaSettingsWidgetAdapter.logger;
                return BehaviorSubject.createDefault(1);
            case 14:
                byte b = AnalyticsLogsViewModel.stability;
                // Returns the same singleton side effect on every call.
                return AnalyticsLogsViewModel.SideEffect.ShowFilterSheet.INSTANCE;
            case 15:
                // The result is whatever EmptyArrays.fromContext gives for the application context
                // supplied by ApplicationProvider.
                return EmptyArrays.fromContext(ApplicationProvider.getApplicationContext());
            case 16:
                // Cases 16 to 20 never return a value. Each passes a composition-local name to a,
                // and if a returns, throw null raises NullPointerException.
                AndroidCompositionLocals_androidKt.a("LocalConfiguration");
                throw null;
            case 17:
                AndroidCompositionLocals_androidKt.a("LocalContext");
                throw null;
            case 18:
                AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
                throw null;
            case 19:
                AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
                throw null;
            case 20:
                AndroidCompositionLocals_androidKt.a("LocalView");
                throw null;
            case 21:
                // Cases 21 and 23 return a new random UUID on each call.
                return UUID.randomUUID();
            case 22:
                return "DEFAULT_TEST_TAG";
            case 23:
                return UUID.randomUUID();
            case 24:
                SwitchingLambda2 switchingLambda = androidx.compose.ui.viewinterop.a_2.A;
                return Unit.INSTANCE;
            case 25:
                SwitchingLambda2 switchingLambda2 = androidx.compose.ui.viewinterop.a_2.A;
                return Unit.INSTANCE;
            case 26:
                SwitchingLambda2 switchingLambda3 = androidx.compose.ui.viewinterop.a_2.A;
                return Unit.INSTANCE;
            case 27:
                CoroutineScope2 coroutineScope2 = androidx.compose.material3.a_2.a;
                // Cases 27 and 28 return the static fields g.a and h.a.
                return androidx.compose.material3.g.a;
            case 28:
                CoroutineScope2 coroutineScope22 = androidx.compose.material3.a_2.a;
                return androidx.compose.material3.h.a;
            default:
                AudioPlayerData.Companion companion4 = AudioPlayerData.Companion;
                return PlayerTrack.Companion.serializer();
        }
    }
}
