/*
 * A no-argument function whose result is chosen by the byte fixed at construction: each invoke
 * switches on it and runs only that case. Variants 0 and 1 return serializers, 2 a shape brush
 * with a fixed colour, 3 to 22 the results of static calls, 23 a receiver registrar, 24 and 25
 * null, 26 Unit, 27 a reflected method or null, and 28 a navigation wrapper. The class keeps no
 * cache, so each call runs its case again.
 */
package unnamed;

import com.braze.models.Banner;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.global.core.player.AudioPlayerData;
import com.global.core.player.PlayTrackType;
import com.global.guacamole.data.menu.BottomNavigationWrapper;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.logger.api.android_logger.Logger;
import com.global.settings.ui.adapter.BrandLabelWidgetAdapter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    /**
     * Values outside 0 to 28, negative bytes included, fall through to the default branch.
     */
    public final byte variant;

    public LazyValueSupplier(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AudioPlayerData.Companion companion = AudioPlayerData.Companion;
                return PlayTrackType.Companion.serializer();
            case 1:
                AudioPlayerData.Companion companion2 = AudioPlayerData.Companion;
                return StreamIdentifier.Companion.serializer();
            case 2:
                // Each call builds a new brush object.
                return new DefaultShapeBrush(ColorFactory.fromArgb(1308617531), null);
            case 3:
                return BackgroundInAppMessagePreparer.k();
            case 4:
                return BackgroundInAppMessagePreparer.q();
            case 5:
                return BackgroundInAppMessagePreparer.e();
            case 6:
                return BackgroundInAppMessagePreparer.h();
            case 7:
                return BackgroundInAppMessagePreparer.j();
            case 8:
                return BackgroundInAppMessagePreparer.g();
            case 9:
                return BackgroundInAppMessagePreparer.f();
            case 10:
                return BackgroundInAppMessagePreparer.s();
            case 11:
                return BackgroundInAppMessagePreparer.b();
            case 12:
                return BackgroundInAppMessagePreparer.o();
            case 13:
                return BackgroundInAppMessagePreparer.n();
            case 14:
                return BackgroundInAppMessagePreparer.m();
            case 15:
                return BackgroundInAppMessagePreparer.c();
            case 16:
                return Banner.c();
            case 17:
                return BannersDataStoreProvider$Companion.g();
            case 18:
                return BannersDataStoreProvider$Companion.i();
            case 19:
                return BannersDataStoreProvider$Companion.f();
            case 20:
                return BannersDataStoreProvider$Companion.c();
            case 21:
                return BannersDataStoreProvider$Companion.e();
            case 22:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 23:
                return ReceiverRegistrar.create(0, 7, null);
            case 24:
                // Variants 24 and 25 both give null, so a caller cannot tell them apart by their
                // result.
                return null;
            case 25:
                return null;
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Finds the public no-argument method isParkingAllowed on that class by
                // reflection; any Throwable, such as a missing class or method, gives null
                // instead.
                try {
                    return Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed", new Class[0]);
                } catch (Throwable unused) {
                    return null;
                }
            case 28:
                return new BottomNavigationWrapper(null, 1, null);
            // Any unmatched variant gets a new BehaviorSubject seeded with 1, so a subscriber
            // receives 1 at once until another value is pushed.
            default:
                Logger logger = BrandLabelWidgetAdapter.logger;
                return BehaviorSubject.createDefault(1);
        }
    }
}
