/*
 * Implements one Function1 whose behaviour is chosen by a byte selector fixed at construction, so
 * a single class serves many callbacks bound to one MviCore. Most selectors expect an
 * MviCore.IntentsBuilder. Those branches fill the core's intent-resolver map, pairing each intent
 * class with a resolver that wraps a reducer, mapper or processor built from its own byte
 * selector, and then return Unit. Selectors 10 and 13 instead receive an action, post a
 * reset-dialog side effect through the core and return the identity compose reducer from LceKt.
 * The builder argument is only cast, and all registration goes through the captured core.
 */
package unnamed;

import com.global.account_access.ui.signin.SignInIntent;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$2;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$3;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$4;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$5;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$6;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$7;
import com.global.account_access.ui.signin.SignInViewModel$_init_$lambda$0$2$$inlined$resolver$8;
import com.global.guacamole.mvi3.LceKt;
import com.global.guacamole.mvi3.MviCore;
import com.global.settings.ui.SettingsIntent;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$11$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$13$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$15$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$17$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$5$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$7$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$9$$inlined$resolver$1;
import com.global.stations_selector.ui.StationsSelectorActions;
import com.global.stations_selector.ui.StationsSelectorIntents;
import com.global.stations_selector.ui.StationsSelectorSideEffects;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$1;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$10;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$2;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$3;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$4;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$5;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$6;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$7;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$8;
import com.global.stations_selector.ui.StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$9;
import com.global.topic_selector.ui.TopicSelectorAction;
import com.global.topic_selector.ui.TopicSelectorIntent;
import com.global.topic_selector.ui.TopicSelectorSideEffect;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$2;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$3;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$4;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$5;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$6;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$7;
import com.global.topic_selector.ui.TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$8;
import com.global.user.ui.settings.SignOutClickedIntent;
import com.global.user.ui.settings.SignOutInitialIntent;
import com.global.user.ui.settings.SignOutWidgetPresenter$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.user.ui.settings.SignOutWidgetPresenter$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.videos.ui.video_detail.VideoDetailIntent;
import com.global.videos.ui.video_detail.VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.videos.ui.video_detail.VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.videos.ui.video_detail.VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$3;
import com.global.videos.ui.video_detail.VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$4;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$2;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$3;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$4;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * As a raw Function1, invoke takes and returns Object, so the only type checks are the casts at
 * the start of each branch.
 */
public final class IntentResolverRegistrar implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own branches, and every other byte
     * value, including negatives, falls through to the weather-settings registration.
     */
    public final byte caseIndex;
    /**
     * This core's intent-resolver map receives the entries, and side effects are posted through
     * it. Instances built on the same core with different selectors all add to that one map.
     */
    public final MviCore core;

    /**
     * The selector is not validated, so an unexpected value is not rejected and simply selects the
     * default branch.
     */
    public IntentResolverRegistrar(MviCore mviCore, byte b) {
        this.caseIndex = b;
        this.core = mviCore;
    }

    /**
     * Returns Unit from every registration branch but a reducer from branches 10 and 13, so
     * callers must expect the result type that matches the selector. A wrong argument kind for the
     * selector throws ClassCastException at the cast, before anything is registered or posted.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseIndex;
        MviCore mviCore = this.core;
        // Each branch does all of its work on the captured core and returns immediately, so
        // branches never share or carry state between calls.
        switch (b) {
            case 0:
                // Cases 0 through 6 each register a single settings intent. Handling all seven of
                // these intent classes therefore takes seven instances, with selectors 0 to 6,
                // invoked against the same core.
                MviCore.IntentsBuilder intentsBuilder = (MviCore.IntentsBuilder) obj;
                // The byte given to NoArgSettingReducer selects its behaviour inside that class.
                // The values differ per intent and must stay paired with the class registered next
                // to them.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.AutoDeletePodcastDownloadsSettingChanged.class), new SettingsPresenter$_init_$lambda$0$5$$inlined$resolver$1(new NoArgSettingReducer((byte) 14)));
                // Unit is returned because a registration branch produces nothing for the caller
                // to use.
                return Unit.INSTANCE;
            case 1:
                MviCore.IntentsBuilder intentsBuilder2 = (MviCore.IntentsBuilder) obj;
                // Same one-entry shape as case 0. The reducer selector here is 18, so copying a
                // case means updating both the intent class and this number.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.PlaybackAutoplayClicked.class), new SettingsPresenter$_init_$lambda$0$11$$inlined$resolver$1(new NoArgSettingReducer((byte) 18)));
                return Unit.INSTANCE;
            case 2:
                MviCore.IntentsBuilder intentsBuilder3 = (MviCore.IntentsBuilder) obj;
                // Registers the metered-network download setting intent with reducer selector 3.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.DownloadOverMeteredNetworkSettingChanged.class), new SettingsPresenter$_init_$lambda$0$7$$inlined$resolver$1(new NoArgSettingReducer((byte) 3)));
                return Unit.INSTANCE;
            case 3:
                MviCore.IntentsBuilder intentsBuilder4 = (MviCore.IntentsBuilder) obj;
                // Registers the HD radio setting intent with reducer selector 0. A selector of 0
                // here is a normal value, not a default.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.HdRadioEnabledChanged.class), new SettingsPresenter$_init_$lambda$0$9$$inlined$resolver$1(new NoArgSettingReducer((byte) 0)));
                return Unit.INSTANCE;
            case 4:
                MviCore.IntentsBuilder intentsBuilder5 = (MviCore.IntentsBuilder) obj;
                // Registers the catch-up auto-download intent. Its reducer selector, 19, is not in
                // the same sequence as the case number.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.CatchupAutodownloadsClicked.class), new SettingsPresenter$_init_$lambda$0$13$$inlined$resolver$1(new NoArgSettingReducer((byte) 19)));
                return Unit.INSTANCE;
            case 5:
                MviCore.IntentsBuilder intentsBuilder6 = (MviCore.IntentsBuilder) obj;
                // Registers the QR code request intent with reducer selector 4.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.QRCodeRequested.class), new SettingsPresenter$_init_$lambda$0$15$$inlined$resolver$1(new NoArgSettingReducer((byte) 4)));
                return Unit.INSTANCE;
            case 6:
                MviCore.IntentsBuilder intentsBuilder7 = (MviCore.IntentsBuilder) obj;
                // Registers the brand setting intent with reducer selector 7. This is the last
                // settings case before the sign-in branch.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SettingsIntent.BrandSettingClicked.class), new SettingsPresenter$_init_$lambda$0$17$$inlined$resolver$1(new NoArgSettingReducer((byte) 7)));
                return Unit.INSTANCE;
            case 7:
                MviCore.IntentsBuilder intentsBuilder8 = (MviCore.IntentsBuilder) obj;
                // Sign-in registers eight intents in one call. Each gets its own ActionMapper
                // selector, rising from 4 to 11 in the order of the puts.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.LoadPageIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$1(new ActionMapper((byte) 4)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnFacebookClickIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$2(new ActionMapper((byte) 5)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnAppleClickIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$3(new ActionMapper((byte) 6)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnXClickIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$4(new ActionMapper((byte) 7)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnForgotPasswordClickIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$5(new ActionMapper((byte) 8)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnSignInClickIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$6(new ActionMapper((byte) 9)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnRegisterClickIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$7(new ActionMapper((byte) 10)));
                // This is the last of the eight sign-in entries. Adding another sign-in intent
                // means adding a put here with a fresh mapper selector.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignInIntent.OnCreateOneFreeIntent.class), new SignInViewModel$_init_$lambda$0$2$$inlined$resolver$8(new ActionMapper((byte) 11)));
                return Unit.INSTANCE;
            case 8:
                MviCore.IntentsBuilder intentsBuilder9 = (MviCore.IntentsBuilder) obj;
                // The two sign-out widget intents are split across cases 8 and 9, so both
                // instances must be invoked for both intents to be handled. The initial intent
                // uses mapper selector 14.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignOutInitialIntent.class), new SignOutWidgetPresenter$_init_$lambda$0$0$$inlined$resolver$1(new ActionMapper((byte) 14)));
                return Unit.INSTANCE;
            case 9:
                MviCore.IntentsBuilder intentsBuilder10 = (MviCore.IntentsBuilder) obj;
                // The click intent uses mapper selector 13, lower than the initial intent in case
                // 8, so the selectors do not follow the case order.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(SignOutClickedIntent.class), new SignOutWidgetPresenter$_init_$lambda$0$2$$inlined$resolver$1(new ActionMapper((byte) 13)));
                return Unit.INSTANCE;
            case 10:
                // This is an action branch, not a registration: obj must be the reset-to-default
                // stations action. The side effect is posted before the reducer is returned, so
                // the dialog request goes out even if the caller never applies the reducer.
                StationsSelectorActions.ResetToDefaultStationsAction resetToDefaultStationsAction = (StationsSelectorActions.ResetToDefaultStationsAction) obj;
                mviCore.postSideEffect(StationsSelectorSideEffects.OpenResetToDefaultDialog.INSTANCE);
                // Returns a reducer rather than Unit, unlike the registration branches.
                return LceKt.identityComposeReducer();
            case 11:
                MviCore.IntentsBuilder intentsBuilder11 = (MviCore.IntentsBuilder) obj;
                // The stations selector registers ten intents, with ResetProcessor selectors 2 to
                // 11 rising in put order.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.ObserveState.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$1(new ResetProcessor((byte) 2)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.OnBottomSheetShown.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$2(new ResetProcessor((byte) 3)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.OnBottomSheetHidden.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$3(new ResetProcessor((byte) 4)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.AddToMyStationsIntent.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$4(new ResetProcessor((byte) 5)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.RemoveFromMyStationsIntent.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$5(new ResetProcessor((byte) 6)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.OnStationClicked.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$6(new ResetProcessor((byte) 7)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.OnMyStationsModified.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$7(new ResetProcessor((byte) 8)));
                // Registers the reset-to-default intent and, next, its confirmation intent as
                // separate entries with processor selectors 9 and 10.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.ResetToDefaultStationsIntent.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$8(new ResetProcessor((byte) 9)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.OnResetToDefaultConfirmedIntent.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$9(new ResetProcessor((byte) 10)));
                // Registers the scroll-position reset intent with processor selector 11,
                // completing the ten stations entries.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(StationsSelectorIntents.OnResetScrollPositionDoneIntent.class), new StationsSelectorViewModel$_init_$lambda$0$4$$inlined$resolver$10(new ResetProcessor((byte) 11)));
                return Unit.INSTANCE;
            case 12:
                MviCore.IntentsBuilder intentsBuilder12 = (MviCore.IntentsBuilder) obj;
                // The topic selector registers eight intents. Only this first entry wraps a
                // TextRangeMapper, with selector 29, so its resolver is built from a different
                // type than the other seven.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.InitialIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$1(new TextRangeMapper((byte) 29)));
                // The remaining seven topic intents use AccountFilter selectors 0 to 6, rising in
                // put order.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.OnLifecycleResumeIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$2(new AccountFilter((byte) 0)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.OnSaveIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$3(new AccountFilter((byte) 1)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.AddTopicIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$4(new AccountFilter((byte) 2)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.RemoveTopicIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$5(new AccountFilter((byte) 3)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.OnSectionsModifiedIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$6(new AccountFilter((byte) 4)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.OnResetIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$7(new AccountFilter((byte) 5)));
                // The reset-confirmed intent gets AccountFilter selector 6, the last topic entry.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(TopicSelectorIntent.OnResetConfirmedIntent.class), new TopicSelectorViewModel$_init_$lambda$0$1$$inlined$resolver$8(new AccountFilter((byte) 6)));
                return Unit.INSTANCE;
            case 13:
                // Has the same shape as case 10 for the topic selector. It requires an
                // OnResetAction and posts the reset dialog side effect before returning the
                // identity reducer.
                TopicSelectorAction.OnResetAction onResetAction = (TopicSelectorAction.OnResetAction) obj;
                mviCore.postSideEffect(TopicSelectorSideEffect.OpenResetDialog.INSTANCE);
                return LceKt.identityComposeReducer();
            case 14:
                MviCore.IntentsBuilder intentsBuilder13 = (MviCore.IntentsBuilder) obj;
                // Video detail registers four intents, with EmptyReducer selectors 4 to 7 in put
                // order.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(VideoDetailIntent.LoadPageIntent.class), new VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$1(new EmptyReducer((byte) 4)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(VideoDetailIntent.FullscreenButtonClickIntent.class), new VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$2(new EmptyReducer((byte) 5)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(VideoDetailIntent.SeekPlayerIntent.class), new VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$3(new EmptyReducer((byte) 6)));
                // The change-video intent gets selector 7, the last of the four video entries.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(VideoDetailIntent.ChangeVideoIntent.class), new VideoDetailViewModel$_init_$lambda$0$0$$inlined$resolver$4(new EmptyReducer((byte) 7)));
                return Unit.INSTANCE;
            default:
                // Weather settings is reached by any selector other than 0 to 14. Its EmptyReducer
                // selectors are not in put order: 18, 19 and 20 come first, then 16 and 17. Keep
                // each selector with its own intent class when editing.
                MviCore.IntentsBuilder intentsBuilder14 = (MviCore.IntentsBuilder) obj;
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(WeatherSettingsIntent.Initial.class), new WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$1(new EmptyReducer((byte) 18)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(WeatherSettingsIntent.OnBackPressed.class), new WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$2(new EmptyReducer((byte) 19)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(WeatherSettingsIntent.ChangeLocation.class), new WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$3(new EmptyReducer((byte) 20)));
                // The temperature-unit intent uses selector 16 even though it is the fourth put.
                // This confirms the numbers are tied to intents, not to position.
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(WeatherSettingsIntent.ChangeTemperatureUnit.class), new WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$4(new EmptyReducer((byte) 16)));
                mviCore.getIntentResolverMap().put(Reflection.factory.kotlinClass(WeatherSettingsIntent.OnAutoLocationSwitch.class), new WeatherSettingsPresenter$_init_$lambda$0$1$$inlined$resolver$5(new EmptyReducer((byte) 17)));
                return Unit.INSTANCE;
        }
    }
}
