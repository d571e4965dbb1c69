/*
 * Maps the global onboarding settings into an OnboardingConfiguration stream that emits again on
 * each change in internet connectivity. Connectivity only decides whether the video is included;
 * the slides always pass through.
 */
package com.global.onboarding.domain

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.network.rx3.IConnectivityObservable
import io.reactivex.rxjava3.core.Observable

class GetOnboardingConfigurationUseCase(
    private val schedulers: SchedulerProvider,
    private val connectivity: IConnectivityObservable,
    private val globalConfig: GlobalConfigInteractor
) {
    operator fun invoke(): Observable<OnboardingConfiguration> {
        // Read once per invoke call, so later changes to the global config are not reflected in
        // this stream.
        val configuration = mapConfiguration()

        // A latch shared by every emission of the returned observable: once set, it never resets,
        // so the video stays even after a later disconnect.
        var hitConnected: Boolean = false
        return connectivity
            .internetConnectivityObservable()
            .distinctUntilChanged()
            .switchMap { isConnected ->
                // the video is only offered once an internet connection has been seen
                if (hitConnected.not() && isConnected) {
                    hitConnected = true
                }

                // Example: connectivity false, true, false gives a null video, then the configured
                // video, then the configured video again.
                Observable.just(
                    OnboardingConfiguration(
                        video = if (hitConnected) configuration.video else null,
                        slides = configuration.slides
                    )
                )
            }
            .observeOn(schedulers.background)
            .subscribeOn(schedulers.main)
    }

    /**
     * A null backgroundVideo gives a null video; each slide keeps only its title and subtitle.
     */
    private fun mapConfiguration(): OnboardingConfiguration {
        val global = globalConfig.features.onboarding

        return OnboardingConfiguration(
            video = global.backgroundVideo?.let { videoConfig ->
                OnboardingVideoConfiguration(
                    compact = OnboardingVideo(videoConfig.compact.url),
                    medium = OnboardingVideo(videoConfig.medium.url),
                    extended = OnboardingVideo(videoConfig.extended.url)
                )
            },
            slides = global.slides.map { slide ->
                OnboardingSlide(
                    title = slide.title,
                    subtitle = slide.subtitle
                )
            }
        )
    }
}
