/*
 * Hosts the weather settings screen in Compose and connects it to an MVI presenter. Intents from
 * both the back button and the content go into one remembered subject, and the presenter writes
 * each rendered state into a remembered Compose state that the content reads. The view is attached
 * when the effect starts, and is detached and then the presenter destroyed on dispose.
 */
package com.global.weather_settings.settings.ui.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.mvi3.MviView
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState
import com.global.weather_settings.settings.ui.view.WeatherSettingsContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.compose.koinInject

@Composable
fun WeatherSettingsNavScreen(
    presenter: WeatherSettingsPresenter = koinInject(),
) {
    // Remembered so recompositions keep the same subject that the presenter's intent observable
    // was given.
    val intents = remember { PublishSubject.create<WeatherSettingsIntent>() }
    val viewState = remember {
        // Shows an empty list until the presenter first renders.
        mutableStateOf<WeatherSettingsState>(WeatherSettingsState.Data(emptyList()))
    }

    // Keyed on the presenter, so a different instance disposes the old one before attaching the
    // new.
    DisposableEffect(presenter) {
        val view = object : MviView<WeatherSettingsIntent, WeatherSettingsState> {
            override fun getIntentObservable(): Observable<WeatherSettingsIntent> = intents

            override fun render(state: WeatherSettingsState) {
                viewState.value = state
            }
        }
        presenter.onAttach(view)
        onDispose {
            presenter.onDetach(view)
            presenter.onDestroy()
        }
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.weather_settings_toolbar)),
        onBackClick = SubjectOnNext(intents),
        bottomContent = {
            Box(Modifier.fillMaxSize().background(DesignSystem.color.backgroundPrimaryDefault)) {
                WeatherSettingsContent(viewState, intents::onNext)
            }
        }
    )
}
