/*
 * Hosts the weather settings list in a fragment that connects the MVI presenter to the Compose
 * content. Intents from the UI and from back presses go through a PublishSubject that the
 * presenter reads. render stores each state in a Compose state that the content redraws from. The
 * fragment attaches to the presenter in onStart and detaches in onStop, sending Initial after
 * every attach. The presenter itself ends only in onDestroy.
 */
package com.global.weather_settings.settings.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.ui.OnBackListener
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject

/** The weather settings list inside the weather settings activity. */
class WeatherSettingsFragment : Fragment(), MviView<WeatherSettingsIntent, WeatherSettingsState>, OnBackListener {

    private val presenter: WeatherSettingsPresenter by inject()
    private val intents = PublishSubject.create<WeatherSettingsIntent>()
    /**
     * Starts as an empty Data, so the list is empty until the presenter's first render.
     */
    private val state = mutableStateOf<WeatherSettingsState>(WeatherSettingsState.Data(emptyList()))

    override fun getIntentObservable(): Observable<WeatherSettingsIntent> = intents

    override fun render(state: WeatherSettingsState) {
        this.state.value = state
    }

    /** Back (the system's, or the bar's arrow) closes the weather settings through the presenter. */
    override fun onBackPressed(): Boolean {
        // The press is always reported as handled; what follows depends on how the presenter
        // handles OnBackPressed.
        intents.onNext(WeatherSettingsIntent.OnBackPressed)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed together with the lifecycle of the fragment's view tree.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DesignSystemTheme {
                    WeatherSettingsContent(state, intents::onNext)
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // Attaching comes first because the subject keeps no past items; an Initial sent before
        // the presenter subscribes would be lost.
        presenter.onAttach(this)
        // Back from the location search the list is read again, so it shows the place chosen there
        // (the nav screen gets a new presenter for this).
        intents.onNext(WeatherSettingsIntent.Initial)
    }

    override fun onStop() {
        presenter.onDetach(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Ending the presenter here, not in onStop, keeps it alive while another screen covers
        // this one.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun create(): Fragment = WeatherSettingsFragment()
    }
}
