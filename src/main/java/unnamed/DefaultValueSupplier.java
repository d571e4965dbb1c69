/*
 * Produces one of many unrelated default values, picked by the kind byte fixed at construction.
 * Each invoke builds or fetches the value again, so kinds that create objects return a new
 * instance every call. Some kinds return shared singletons, Unit or null. Kinds 12, 13, 14 and 18
 * throw an IllegalStateException instead of returning. Any kind not matched by a case, including
 * 29 and above and negative bytes, falls to the default branch.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.global.guacamole.data.bff.navigation.Link;
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier;
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier;
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier;
import com.global.guacamole.utils.DateUtils;
import com.global.media_service.impl.MediaService;
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel;
import com.global.onboarding.utils.LocalNavControllerKt;
import com.global.settings.ui.adapter.ManageContentWidgetAdapter;
import com.global.videos.ui.player.LocalVideoPlayerProviderKt;
import com.global.videos.ui.player.exoplayer.ExoPlayerVideoProvider;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final byte kind;

    public DefaultValueSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Only kinds 6 and 7 use this unit.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        switch (this.kind) {
            case 0:
                return new LayoutNode(false, 0, 3, null);
            case 1:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
            case 2: {
                androidx.compose.foundation.lazy.layout.g.a_2 s = androidx.compose.foundation.lazy.layout.g.s;
                return Unit.INSTANCE;
            }
            case 3:
                // Each call yields a different generated id, so the result is not stable across
                // invocations.
                return View.generateViewId();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Link.createSerializer();
            case 6:
                // Kind 6 gives the current time plus zero minutes, and kind 7 the current time
                // plus 15 minutes.
                return DateUtils.getNowAdded(0L, timeUnit);
            case 7:
                return DateUtils.getNowAdded(15L, timeUnit);
            case 8:
                return LiveRestartStreamIdentifier.streamTypeSerializer();
            case 9:
                return LiveStreamIdentifier.streamTypeSerializer();
            case 10:
                return LiveVideoStreamIdentifier.streamTypeSerializer();
            case 11:
                // Kinds 11, 15, 16 and 20 all return null.
                return null;
            case 12:
                // Kinds 12, 13, 14 and 18 fail loudly, so a caller that relies on these as
                // defaults gets an exception rather than a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 14: {
                CompositionLocalKey navController = LocalNavControllerKt.LocalNavController;
                throw new IllegalStateException("No NavController found!");
            }
            case 15:
                return null;
            case 16:
                return null;
            case 17: {
                CompositionLocalKey local = DefaultCompositionLocals.LocalDefault;
                return DefaultLocalValues.DEFAULT;
            }
            case 18:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 19: {
                StaticCompositionLocalKey videoPlayerProvider = LocalVideoPlayerProviderKt.LocalVideoPlayerProvider;
                return new ExoPlayerVideoProvider();
            }
            case 20:
                return null;
            case 21:
                // Locale.US keeps the digits and separators fixed whatever the device locale, and
                // UTC removes any dependence on the device time zone. A fresh formatter is built
                // per call because SimpleDateFormat is not thread-safe.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            case 22: {
                // The same holder goes into both the fallback settings and the Android sink, so
                // either result is backed by this one instance.
                MultiTypeHolder holder = new MultiTypeHolder((byte) 3);
                LogSettings fallback = new LogSettings(0, 0, holder, 3, null);
                // The Android log sink is used only when android.util.Log exists and the platform is Android.
                try {
                    // Off Android this lookup throws ClassNotFoundException, which leads to the
                    // fallback settings.
                    Class<?> cls = Class.forName("android.util.Log");
                    // The Log class being present is not enough: the registered platform must also
                    // be an AndroidPlatform, or the fallback is returned.
                    if (!(PlatformRegistry.getInstance().getPlatform() instanceof AndroidPlatform)) {
                        return fallback;
                    }
                    return new LogSettings(0, 0, new AndroidLogSink(cls, holder), 3, null);
                } catch (ClassNotFoundException e) {
                    return fallback;
                }
            }
            case 23:
                return new LayoutNode(true, 0, 2, null);
            case 24: {
                ManageContentWidgetAdapter.Companion companion = ManageContentWidgetAdapter.Companion;
                // A subject seeded with 1, so the first subscriber receives 1 at once.
                return BehaviorSubject.createDefault(1);
            }
            case 25:
                return ManageSubscriptionViewModel.SideEffect.ShowError.INSTANCE;
            case 26:
                return Boolean.FALSE;
            case 27:
                return SpringMotionScheme.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and above and for negative kind bytes.
                return MediaService.createRootMediaItem();
        }
    }
}
