/*
 * Drives the main screen while a view is attached. onAttach registers a listener on the view and
 * records when onboarding first finished. It also routes section links from the view to the
 * navigator, retries failed downloads, starts auto-fetch for signed-in users and runs the battery
 * optimisation check when its feature flag is on. Rx3 streams are bridged to Rx2 so that all
 * subscriptions share one CompositeDisposable, which onDetach clears. Each view is mapped to the
 * listener created for it, so onDetach must receive a view that was passed to onAttach.
 */
package com.sylerio.guacamole.main.presenters

import com.global.analytics.api.IForegroundAnalytics
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.downloads.domain.RetryFailedDownloadsUseCase
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.rx3.toRx2Disposable
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.logger.api.android_logger.Logger
import com.global.navigation.links.SectionLink
import com.global.user.models.SignInUserModel
import com.sylerio.guacamole.batteryoptimisation.OptimizationChecker
import com.sylerio.guacamole.main.views.IMainView
import com.sylerio.guacamole.main.views.MainViewListener

import io.reactivex.disposables.CompositeDisposable

class MainPresenter(
    private val preferences: Preferences,
    private val userPreferences: UserPreferences,
    private val schedulers: SchedulerProvider,
    private val analytics: IForegroundAnalytics,
    private val navigator: INavigator,
    private val signInUserModel: SignInUserModel,
    private val syncWorkerManager: ISyncWorkerManager,
    private val featureFlagProvider: FeatureFlagProvider,
    private val optimizationChecker: OptimizationChecker,
    private val bottomSheetContainer: BottomSheetContainer,
    private val retryFailedDownloadsUseCase: RetryFailedDownloadsUseCase
) : IPresenter<IMainView> {

    companion object {
        private val LOGGER: Logger = Logger.create(MainPresenter::class.java)
    }

    /**
     * Keeps the exact listener object for each view, so that onDetach removes the same instance
     * that onAttach added.
     */
    private val listeners = HashMap<IMainView, MainViewListener>()
    /**
     * On detach this is cleared rather than disposed, so a later onAttach can still add new
     * subscriptions to it.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(view: IMainView) {
        val listener = object : MainViewListener {

            override fun onUserInteraction() {
                userPreferences.userInteractedWithStationPicker.put(true)
            }

            override fun hideBottomSheet() = bottomSheetContainer.hideIfExpanded()
        }
        view.addListener(listener)
        listeners[view] = listener

        val onboardingFinishedTimestamp = preferences.onboardingFinishedTimestamp
        // -1 means "not yet recorded". Only the first attach that sees -1 stores the current time,
        // and later attaches leave it unchanged.
        if (onboardingFinishedTimestamp.get() == -1L) {
            onboardingFinishedTimestamp.put(System.currentTimeMillis())
        }

        // Subscribing happens on the background scheduler, while handleSectionIntent, and
        // therefore navigation, runs on the main scheduler.
        view.sectionIntentsSubject()
            .toRx2Observable()
            .subscribeOn(schedulers.background.toRx2Scheduler())
            .observeOn(schedulers.main.toRx2Scheduler())
            .subscribe(this::handleSectionIntent)
            .let(disposables::add)

        // The use case's result is converted to an Rx2 disposable so that clearing disposables on
        // detach also disposes the retry.
        retryFailedDownloadsUseCase()
            .toRx2Disposable()
            .let(disposables::add)

        // Checked once per attach. A user who signs in later gets auto-fetch only on the next
        // attach.
        if (signInUserModel.isSignedIn()) {
            syncWorkerManager.startAutoFetch()
        }

        // The status check runs on every state emission while the flag is enabled.
        featureFlagProvider.observeState(Feature.BATTERY_OPTIMISATION_CHECK)
            .toRx2Observable()
            .subscribe { showBatteryOptimisationCheck ->
                if (showBatteryOptimisationCheck) {
                    optimizationChecker.checkBatteryOptimizationStatus()
                }
            }
            .let(disposables::add)
    }

    override fun onDetach(view: IMainView) {
        // The !! throws NullPointerException if this view was never attached or was already
        // detached, because remove then returns null.
        view.removeListener(listeners.remove(view)!!)
        disposables.clear()
    }

    private fun handleSectionIntent(intent: SectionLink) {
        LOGGER.d("handleSectionIntent: $intent")

        navigator.navigate(intent)
    }
}
