/*
 * Builds the settings screen's MVI core in the constructor's builder. Each view intent maps to one
 * action, and each action's processor either returns reducers over SettingsState or posts a
 * navigation side effect. The page load, the brand detail lookup and the Alexa link fetch run on
 * the background scheduler and come back on main before reducing. Toggle processors save the new
 * value before returning the reducer that shows it. Screen-opening actions, apart from the sleep
 * timer dialog and the QR code, go through navigateTo. One auto-delete store, defaulting to true,
 * serves both the general-settings read and the toggle write.
 */
package com.global.settings.ui

import com.global.analytics.api.AnalyticsLogger
import com.global.core.VersionUtils
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.DeveloperModeProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.storage.BooleanDataStore
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.monetization.data.MonetizationLink
import com.global.navigation.links.ChromeTabLink
import com.global.player.R
import com.global.settings.FeedbackInfo
import com.global.settings.SettingsAnalytics
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.api.data.SettingsLink
import com.global.settings.api.platform.PlaybackPreferences
import com.global.settings.domain.FetchBrandSettingsDetailUseCase
import com.global.settings.domain.FetchSettingsUseCase
import com.global.settings.sleep.SleepTimer
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase
import com.global.user.models.SignInUserModel
import com.global.userconsent.GetSourcePointParamsInteractor
import io.reactivex.rxjava3.core.Observable

/**
 * The full core type, with plain MviSideEffects, named once so that navigateTo can take the core
 * built here.
 */
private typealias SettingsCore = MviCore<SettingsState, SettingsIntent, SettingsAction, MviSideEffects>

/**
 * The settings screen: loads the brands and the option rows, stores the toggles and opens the
 * screen behind each row through the navigator.
 */
class SettingsPresenter(
    fetchSettingsUseCase: FetchSettingsUseCase,
    schedulerProvider: SchedulerProvider,
    errorHandler: MviErrorHandler,
    featuresConfigModel: IFeaturesConfigModel,
    isTopicSelectionEnabledUseCase: IsTopicSelectionEnabledUseCase,
    featureFlagProvider: FeatureFlagProvider,
    playbackPreferences: PlaybackPreferences,
    globalConfigInteractor: GlobalConfigInteractor,
    preferences: Preferences,
    developerModeProvider: DeveloperModeProvider,
    settingsAnalytics: SettingsAnalytics,
    fetchBrandSettingsDetailUseCase: FetchBrandSettingsDetailUseCase,
    analyticsLogger: AnalyticsLogger,
    sleepTimer: SleepTimer,
    versionUtils: VersionUtils,
    getSourcePointParamsInteractor: GetSourcePointParamsInteractor,
    signInUserModel: SignInUserModel,
    getAlexaExternalLinkUseCase: GetAlexaExternalLinkUseCase,
    messageBus: IMessageBus,
    resourceProvider: IResourceProvider,
) : BaseMviPresenter<MviView<SettingsIntent, SettingsState>, SettingsState, SettingsIntent, SettingsAction>(
    initialState = SettingsState.DEFAULT_STATE,
    initialIntent = SettingsIntent.InitialIntent,
    builderFunc = { core ->
        val autoDeletePodcastDownloads = BooleanDataStore(preferences.dataStore, "auto_delete_podcast_downloads", true)

        core.intentResolvers {
            // Each resolver turns one intent into one action; payloads such as the enabled flag,
            // brand, tag, context, listener or source are passed on as they are.
            core.run {
                // InitialIntent is also the presenter's initialIntent, and it maps to the page
                // load.
                resolver<SettingsIntent.InitialIntent> { SettingsAction.LoadDataAction }
                // The two view-ready intents come from the adapter's onAttach, so flags and
                // preferences are read when the list is attached rather than at construction.
                resolver<SettingsIntent.ManageContentViewReady> { SettingsAction.ManageContentViewReady }
                resolver<SettingsIntent.GeneralSettingsViewReady> { SettingsAction.GeneralSettingsViewReady }
                // The toggle intents carry the switch's new checked value, which the matching
                // processor saves.
                resolver<SettingsIntent.AutoDeletePodcastDownloadsSettingChanged> {
                    SettingsAction.AutoDeletePodcastDownloadsSettingChanged(it.enabled)
                }
                resolver<SettingsIntent.DownloadOverMeteredNetworkSettingChanged> {
                    SettingsAction.DownloadOverMeteredNetworkSettingChanged(it.enabled)
                }
                resolver<SettingsIntent.HdRadioEnabledChanged> { SettingsAction.HdRadioEnabledChanged(it.enabled) }
                resolver<SettingsIntent.BrandSettingClicked> { SettingsAction.BrandSettingClicked(it.brandSettings) }
                resolver<SettingsIntent.PolicyLinkClicked> { SettingsAction.PolicyLinkClicked(it.tag) }
                // The context reaches sleepTimer.showDialog unchanged; the dialog opens directly,
                // not through the navigator.
                resolver<SettingsIntent.SleepTimerClicked> { SettingsAction.SleepTimerClicked(it.context) }
                resolver<SettingsIntent.ProvideFeedback> { SettingsAction.ProvideFeedback }
                resolver<SettingsIntent.ThirdPartyLicensesClicked> { SettingsAction.ThirdPartyLicensesClicked }
                resolver<SettingsIntent.PaywallClicked> { SettingsAction.PaywallClicked }
                resolver<SettingsIntent.UserConsentClicked> { SettingsAction.UserConsentClicked }
                resolver<SettingsIntent.DebugUserConsentClicked> { SettingsAction.DebugUserConsentClicked(it.activity) }
                resolver<SettingsIntent.ManageNotificationsClicked> { SettingsAction.ManageNotificationsClicked }
                resolver<SettingsIntent.TopicSelectionClicked> { SettingsAction.TopicSelectionClicked }
                resolver<SettingsIntent.ManageAudienceClicked> { SettingsAction.ManageAudienceClicked }
                resolver<SettingsIntent.DarkModeClicked> { SettingsAction.DarkModeClicked }
                resolver<SettingsIntent.PlaybackAutoplayClicked> { SettingsAction.PlaybackAutoplayClicked }
                resolver<SettingsIntent.CatchupAutodownloadsClicked> { SettingsAction.CatchupAutodownloadsClicked }
                // The listener travels with the action because the processor, not the adapter,
                // decides whether to open the QR screen.
                resolver<SettingsIntent.QRCodeRequested> { SettingsAction.QRCodeRequested(it.debugConfigListener) }
                // The source decides between the Amazon page and the linking screen, and it is
                // reported with the analytics.
                resolver<SettingsIntent.AlexaAccountLinking> { SettingsAction.AlexaAccountLinking(it.source) }
            }
        }

        // The page loads on the background scheduler; loading shows first and failures go through
        // the error handler.
        core.applyRxProcessor<SettingsAction.LoadDataAction> { _, _ ->
            fetchSettingsUseCase()
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .map { settings ->
                    val data = InitialSettingsData(
                        stationItems = settings.brands,
                        alexaStatus = AlexaStatus(
                            isEnabled = featureFlagProvider.isEnabled(Feature.ALEXA_SETTINGS_BUTTON),
                            isLinked = settings.isAlexaLinked,
                        ),
                    )
                    // Data is applied first and stopLoading second, so the loading flag clears on
                    // a state that already holds the brands and the Alexa status. The explicit
                    // function type keeps the element type the same reducer type that the error
                    // handler and startWithItem(loading()) use.
                    val reducer: (SettingsState) -> SettingsState =
                        { state -> SettingsReducers.stopLoading()(SettingsReducers.data(data)(state)) }
                    reducer
                }
                .toObservable()
                .compose(errorHandler.retryAndEmitValue { error ->
                    val reducer: (SettingsState) -> SettingsState =
                        { state -> SettingsReducers.stopLoading()(SettingsReducers.errorReducer(error)(state)) }
                    // On failure the error is recorded in the same way and then loading is
                    // cleared, so an error also ends the loading state.
                    reducer
                })
                .startWithItem(SettingsReducers.loading())
        }

        core.applyRxProcessor<SettingsAction.ManageContentViewReady> { _, _ ->
            isTopicSelectionEnabledUseCase()
                .map { enabled ->
                    SettingsReducers.manageContent(enabled, featureFlagProvider.isEnabled(Feature.AUDIENCE_SELECTOR))
                }
        }

        // Read when the row appears, so the values are those of that moment.
        core.applyRxProcessor<SettingsAction.GeneralSettingsViewReady> { _, _ ->
            Observable.fromCallable {
                // One read feeds both the HD radio toggle and its description, so the two get the
                // same visibility.
                val hdRadioVisible = featureFlagProvider.isEnabled(Feature.PREMIUM_PLAYBACK_LIVE_RADIO)
                // Dark mode and user consent are always enabled here. The paywall row follows
                // developer mode, and the legal links come from the global config's sign-in
                // feature.
                SettingsReducers.generalSettings(
                    darkModeEnabled = true,
                    paywallEnabled = developerModeProvider.isDeveloperModeEnabled(),
                    isHdRadioToggleVisible = hdRadioVisible,
                    isHdRadioToggleChecked = playbackPreferences.isHdRadioEnabled(),
                    isHdRadioDescriptionVisible = hdRadioVisible,
                    userConsentEnabled = true,
                    links = globalConfigInteractor.features.signIn.links,
                    autoDeletePodcastDownloads = autoDeletePodcastDownloads.get(),
                    isAutoDeletePodcastDownloadsVisible = featureFlagProvider.isEnabled(Feature.AUTO_DELETE_PODCAST_DOWNLOADS),
                    downloadOverMeteredNetwork = preferences.downloadOverMeteredNetwork.get(),
                )
            }
        }

        core.applySequentialProcessor<SettingsAction.AutoDeletePodcastDownloadsSettingChanged> { action ->
            autoDeletePodcastDownloads.set(action.enabled)
            // The value is saved before the reducer returns, so the next GeneralSettingsViewReady
            // reads back the value the switch shows.
            SettingsReducers.autoDeletePodcastDownloads(action.enabled)
        }

        core.applySequentialProcessor<SettingsAction.DownloadOverMeteredNetworkSettingChanged> { action ->
            settingsAnalytics.logDownloadOverMobileNetworksToggled(action.enabled)
            // The change is logged first, then saved to preferences, then shown; the HD radio
            // toggle below keeps the same order.
            preferences.downloadOverMeteredNetwork.set(action.enabled)
            SettingsReducers.downloadOverMeteredNetwork(action.enabled)
        }

        core.applySequentialProcessor<SettingsAction.HdRadioEnabledChanged> { action ->
            settingsAnalytics.logHdRadioToggled(action.enabled)
            playbackPreferences.setHdRadioEnabled(action.enabled)
            SettingsReducers.isHdRadioToggleChecked(action.enabled)
        }

        core.applySequentialProcessor<SettingsAction.SleepTimerClicked> { action ->
            settingsAnalytics.logSleepTimerOpened()
            // The dialog opens with the tapped activity's context, and nothing in the state
            // changes.
            sleepTimer.showDialog(action.context)
            SettingsReducers.emptyReducer()
        }

        core.applySequentialProcessor<SettingsAction.QRCodeRequested> { action ->
            if (developerModeProvider.isDeveloperModeEnabled()) action.debugConfigListener.openNotificationQRCode()
            // This reducer is returned whether or not the listener was called; outside developer
            // mode a tap on the version does nothing else.
            SettingsReducers.emptyReducer()
        }

        // A failed lookup is logged and leaves the screen as it was.
        core.applyRxProcessor<SettingsAction.BrandSettingClicked> { action, _ ->
            fetchBrandSettingsDetailUseCase(action.brandSettings.link.href)
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .toObservable()
                .flatMap { detail -> navigateTo(core, SettingsLink.OpenBrand(detail)) }
                .onErrorReturn { error ->
                    analyticsLogger.logException(error)
                    // This also catches a failure inside navigateTo. In either case one empty
                    // reducer is emitted and the stream completes.
                    SettingsReducers.emptyReducer()
                }
        }

        core.applyRxProcessor<SettingsAction.ProvideFeedback> { _, _ ->
            val feedback = globalConfigInteractor.features.feedback
            // Three lines joined by newlines: version name, OS info and device info, with no
            // trailing newline. The result goes to FeedbackInfo along with the configured address
            // and subject.
            val footer = "${versionUtils.versionName}\n${versionUtils.osInfo}\n${versionUtils.deviceInfo}"
            navigateTo(core, SettingsLink.OpenFeedback(FeedbackInfo(feedback.email, feedback.subject, footer)))
        }

        core.applyRxProcessor<SettingsAction.UserConsentClicked> { _, _ ->
            navigateTo(core, SettingsLink.OpenUserConsent(getSourcePointParamsInteractor.getSourcePointParams(true)))
        }
        core.applyRxProcessor<SettingsAction.DebugUserConsentClicked> { _, _ ->
            navigateTo(core, SettingsLink.OpenUserConsent(getSourcePointParamsInteractor.getSourcePointParams(true)))
        }
        core.applyRxProcessor<SettingsAction.PolicyLinkClicked> { action, _ -> navigateTo(core, ChromeTabLink(action.tag)) }
        core.applyRxProcessor<SettingsAction.ThirdPartyLicensesClicked> { _, _ -> navigateTo(core, SettingsLink.Open3rdPartyLicenses) }
        core.applyRxProcessor<SettingsAction.PaywallClicked> { _, _ -> navigateTo(core, MonetizationLink.PaywallDefault) }
        core.applyRxProcessor<SettingsAction.ManageNotificationsClicked> { _, _ -> navigateTo(core, SettingsLink.ManageNotificationsScreen) }
        core.applyRxProcessor<SettingsAction.TopicSelectionClicked> { _, _ -> navigateTo(core, SettingsLink.OpenTopicSelectionScreen) }
        core.applyRxProcessor<SettingsAction.ManageAudienceClicked> { _, _ -> navigateTo(core, SettingsLink.OpenManageAudienceScreen) }
        core.applyRxProcessor<SettingsAction.DarkModeClicked> { _, _ -> navigateTo(core, SettingsLink.OpenDarkModeScreen) }
        core.applyRxProcessor<SettingsAction.PlaybackAutoplayClicked> { _, _ -> navigateTo(core, SettingsLink.OpenAutoplay) }
        core.applyRxProcessor<SettingsAction.CatchupAutodownloadsClicked> { _, _ -> navigateTo(core, SettingsLink.OpenCatchup) }

        // Without the incentive page, or from an in-app message, the Amazon linking page opens
        // straight away; otherwise the linking screen explains the linking first.
        core.applyRxProcessor<SettingsAction.AlexaAccountLinking> { action, state ->
            val alexaLinked = state.alexaStatus.isLinked
            // The tap is logged before the path is chosen, so it is reported whichever screen
            // opens. The log includes the sign-in state, the linked state read from the current
            // screen state, and the source.
            settingsAnalytics.logAlexaLinkingTapped(signInUserModel.isSignedIn(), alexaLinked, action.source)
            // Worked cases: with the incentive flag off and Alexa not linked, the tap goes to
            // Amazon. A tap from an in-app message goes to Amazon whether linked or not. From
            // settings, with the flag on and not linked, or when already linked, the tap opens the
            // linking screen.
            val straightToAmazon = (!featureFlagProvider.isEnabled(Feature.ALEXA_LINKING_INCENTIVE_PAGE_FLAG) && !alexaLinked) ||
                action.source == LinkingStartSource.IN_APP_MESSAGE
            if (straightToAmazon) {
                // Loading shows first, then the link is fetched on the background scheduler and
                // navigated to on main. The empty reducer from navigateTo is replaced by
                // stopLoading. On failure, a generic error message is posted on the message bus
                // and loading is still cleared.
                getAlexaExternalLinkUseCase().toRx3Observable()
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .flatMap { link -> navigateTo(core, link) }
                    .map { SettingsReducers.stopLoading() }
                    .onErrorReturn {
                        messageBus.postMessage(ErrorMessage(resourceProvider.getString(R.string.something_went_wrong_try_again_later)))
                        SettingsReducers.stopLoading()
                    }
                    .startWithItem(SettingsReducers.loading())
            } else {
                // The linking screen gets the linked flag, and no loading state is shown on this
                // path.
                navigateTo(core, SettingsLink.OpenLinkingActivity(alexaLinked))
            }
        }
    },
)

/** Opens [link] through the navigator and leaves the state as it is. */
private fun navigateTo(core: SettingsCore, link: Link): Observable<(SettingsState) -> SettingsState> =
    Observable.just(SettingsReducers.emptyReducer())
        .publish(core.addSideEffect { navigation { navigator, _ -> navigator.navigate(link) } })
