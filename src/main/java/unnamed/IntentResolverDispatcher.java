/*
 * Registers intent resolvers on an MviCore, with one class serving many screens: the byte fixed at
 * construction picks which intent types get a resolver and which handler backs each one. Each
 * registering case builds a handler from a byte, wraps it in a screen-specific resolver class,
 * puts it into mviCore.getIntentResolverMap() keyed by the intent's Kotlin class, and returns
 * Unit. Case 11 alone differs: it passes the invoke argument, as an Observable, to
 * MviCore.access$applyProcessors and returns that result. Each instance acts only on the MviCore
 * it was given.
 */
package unnamed;

import com.global.catchup.views.brands.CatchUpBrandsIntent;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$2;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory$create$lambda$0$2$$inlined$resolver$1;
import com.global.catchup.views.settings.CatchUpSettingsIntent;
import com.global.catchup.views.settings.CatchUpSettingsMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.catchup.views.settings.CatchUpSettingsMviCoreFactory$create$lambda$0$2$$inlined$resolver$1;
import com.global.guacamole.mvi.MviCore;
import com.global.notification.push.optin.PushOptInBrandSelectorIntent;
import com.global.notification.push.optin.PushOptInBrandSelectorPresenter$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.notification.push.optin.PushOptInBrandSelectorPresenter$_init_$lambda$0$3$$inlined$resolver$1;
import com.global.notification.push.optin.PushOptInBrandSelectorPresenter$_init_$lambda$0$5$$inlined$resolver$1;
import com.global.notification.push.optin.PushOptInMainIntent;
import com.global.notification.push.optin.PushOptInMainPresenter$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.notification.push.optin.PushOptInMainPresenter$_init_$lambda$0$3$$inlined$resolver$1;
import com.global.notification.push.optin.PushOptInMainPresenter$_init_$lambda$0$5$$inlined$resolver$1;
import com.global.notification.push.optin.PushOptInMainPresenter$_init_$lambda$0$7$$inlined$resolver$1;
import com.global.settings.qrcode.NotificationQRIntent;
import com.global.settings.qrcode.NotificationQRPresenter$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.settings.qrcode.NotificationQRPresenter$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.settings.qrcode.NotificationQRPresenter$_init_$lambda$0$0$$inlined$resolver$3;
import com.global.user.ui.additional_data.AdditionalDataIntent;
import com.global.user.ui.additional_data.AdditionalDataPresenter$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.user.ui.additional_data.AdditionalDataPresenter$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.user.ui.additional_data.AdditionalDataPresenter$_init_$lambda$0$4$$inlined$resolver$1;
import com.global.videos.ui.FullScreenExoPlayerIntent;
import com.global.videos.ui.FullScreenExoPlayerPresenter$_init_$lambda$0$3$$inlined$resolver$1;
import com.global.videos.ui.FullScreenExoPlayerPresenter$_init_$lambda$0$5$$inlined$resolver$1;
import com.global.videos.ui.FullScreenExoPlayerPresenter$_init_$lambda$0$7$$inlined$resolver$1;
import com.global.videos.ui.FullScreenExoPlayerPresenter$_init_$lambda$0$9$$inlined$resolver$1;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's Function1, so an instance can be passed wherever a one-argument Kotlin
 * lambda is expected.
 */
public final class IntentResolverDispatcher implements Function1 {
    /**
     * The core whose resolver map the registering cases write, and which case 11 passes to
     * applyProcessors.
     */
    public final MviCore mviCore;
    /**
     * Chooses the switch branch in invoke: 0 to 18 have explicit cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final byte intentCase;

    /**
     * Stores both values as given with no range check, so an unknown byte is not rejected and
     * later reaches the default branch.
     */
    public IntentResolverDispatcher(MviCore mviCore, byte intentCase) {
        this.intentCase = intentCase;
        this.mviCore = mviCore;
    }

    /**
     * For every case but 11 the argument obj is ignored and Unit.INSTANCE is returned after the
     * map writes. Calling invoke again repeats the same puts with newly built handlers.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte intentCase2 = this.intentCase;
        MviCore mviCore = this.mviCore;
        switch (intentCase2) {
            // Cases 0 to 2 cover the additional-data screen's load-account, abort and submit
            // intents, each with its own AccountResolverHolder built from a distinct byte passed
            // as given.
            case 0: {
                AccountResolverHolder handler = new AccountResolverHolder((byte) 18);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(AdditionalDataIntent.LoadAccountIntent.class), new AdditionalDataPresenter$_init_$lambda$0$0$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 1: {
                AccountResolverHolder handler = new AccountResolverHolder((byte) 20);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(AdditionalDataIntent.AbortIntent.class), new AdditionalDataPresenter$_init_$lambda$0$2$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 2: {
                AccountResolverHolder handler = new AccountResolverHolder((byte) 19);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(AdditionalDataIntent.SubmitIntent.class), new AdditionalDataPresenter$_init_$lambda$0$4$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            // One invocation fills two map entries, page load and pull-to-refresh, each backed by
            // its own MultiMapFunction rather than a shared one.
            case 3: {
                MultiMapFunction loadPageHandler = new MultiMapFunction((byte) 23);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(CatchUpBrandsIntent.LoadPageIntent.class), new CatchUpBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(loadPageHandler));
                MultiMapFunction refreshHandler = new MultiMapFunction((byte) 24);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(CatchUpBrandsIntent.PullToRefreshIntent.class), new CatchUpBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$2(refreshHandler));
                return Unit.INSTANCE;
            }
            // Brand clicks get their own resolver class and handler, separate from the
            // page-loading pair that case 3 registers.
            case 4: {
                MultiMapFunction handler = new MultiMapFunction((byte) 22);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(CatchUpBrandsIntent.BrandClicked.class), new CatchUpBrandsMviCoreFactory$create$lambda$0$2$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            // Cases 5 and 6 register the catch-up settings intents, loading settings and the
            // autodownload toggle, each through a CatchUpSettingsIntentHandler.
            case 5: {
                CatchUpSettingsIntentHandler handler = new CatchUpSettingsIntentHandler((byte) 7);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(CatchUpSettingsIntent.LoadSettingsIntent.class), new CatchUpSettingsMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 6: {
                CatchUpSettingsIntentHandler handler = new CatchUpSettingsIntentHandler((byte) 8);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(CatchUpSettingsIntent.ShowAutodownloadToggled.class), new CatchUpSettingsMviCoreFactory$create$lambda$0$2$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            // Cases 7 to 10 register the four full-screen player intents; their handler bytes are
            // 19, 21, 22 and 20, so case order and byte order differ.
            case 7: {
                FeatureFlagsResolverHolder handler = new FeatureFlagsResolverHolder((byte) 19);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(FullScreenExoPlayerIntent.InitialIntent.class), new FullScreenExoPlayerPresenter$_init_$lambda$0$3$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 8: {
                FeatureFlagsResolverHolder handler = new FeatureFlagsResolverHolder((byte) 21);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(FullScreenExoPlayerIntent.SendVideoDataIntent.class), new FullScreenExoPlayerPresenter$_init_$lambda$0$5$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 9: {
                FeatureFlagsResolverHolder handler = new FeatureFlagsResolverHolder((byte) 22);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(FullScreenExoPlayerIntent.CloseViewIntent.class), new FullScreenExoPlayerPresenter$_init_$lambda$0$7$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 10: {
                FeatureFlagsResolverHolder handler = new FeatureFlagsResolverHolder((byte) 20);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(FullScreenExoPlayerIntent.PrepareAutoplayOverlayIntent.class), new FullScreenExoPlayerPresenter$_init_$lambda$0$9$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            // Only this branch uses obj: the cast means any non-Observable argument raises
            // ClassCastException, and the applyProcessors result is returned instead of Unit.
            case 11:
                return MviCore.access$applyProcessors(mviCore, (Observable) obj);
            // The QR screen's three resolvers, initial, fetch and click, are registered together,
            // each with its own NotificationQRIntentHandler.
            case 12: {
                NotificationQRIntentHandler initialHandler = new NotificationQRIntentHandler((byte) 14);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(NotificationQRIntent.InitialIntent.class), new NotificationQRPresenter$_init_$lambda$0$0$$inlined$resolver$1(initialHandler));
                NotificationQRIntentHandler fetchHandler = new NotificationQRIntentHandler((byte) 15);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(NotificationQRIntent.FetchQRCodeIntent.class), new NotificationQRPresenter$_init_$lambda$0$0$$inlined$resolver$2(fetchHandler));
                NotificationQRIntentHandler clickHandler = new NotificationQRIntentHandler((byte) 11);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(NotificationQRIntent.QRCodeClickedIntent.class), new NotificationQRPresenter$_init_$lambda$0$0$$inlined$resolver$3(clickHandler));
                return Unit.INSTANCE;
            }
            // Cases 13 to 15 cover the brand-selector opt-in screen's initial, save-preferences
            // and close intents.
            case 13: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 5);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInBrandSelectorIntent.InitialIntent.class), new PushOptInBrandSelectorPresenter$_init_$lambda$0$1$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 14: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 3);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInBrandSelectorIntent.SavePreferencesIntent.class), new PushOptInBrandSelectorPresenter$_init_$lambda$0$3$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 15: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 4);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInBrandSelectorIntent.CloseViewIntent.class), new PushOptInBrandSelectorPresenter$_init_$lambda$0$5$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            // Cases 16 to 18 and the default branch cover the main opt-in screen; all seven opt-in
            // branches use PushOptInIntentHandler and differ only in the byte passed.
            case 16: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 12);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInMainIntent.InitialIntent.class), new PushOptInMainPresenter$_init_$lambda$0$1$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 17: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 11);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInMainIntent.NotifyMeIntent.class), new PushOptInMainPresenter$_init_$lambda$0$3$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            case 18: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 8);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInMainIntent.PushOptInNotificationScreenDoneIntent.class), new PushOptInMainPresenter$_init_$lambda$0$5$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
            // Catches every byte outside 0 to 18, so the main screen's close-view resolver is
            // registered for case 19 and for any unexpected value.
            default: {
                PushOptInIntentHandler handler = new PushOptInIntentHandler((byte) 9);
                mviCore.getIntentResolverMap().put(KotlinClasses.factory.createKotlinClass(PushOptInMainIntent.CloseViewIntent.class), new PushOptInMainPresenter$_init_$lambda$0$7$$inlined$resolver$1(handler));
                return Unit.INSTANCE;
            }
        }
    }
}
