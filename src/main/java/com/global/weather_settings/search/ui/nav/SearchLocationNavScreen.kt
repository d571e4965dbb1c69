/*
 * Hosts the location search screen and bridges Compose to the MVI presenter. Taps and typing go as
 * intents into one PublishSubject. The presenter renders states into a Compose state that
 * SearchLocationContent reads, and the close side effect pops the screen through the router.
 * Attaching, subscribing and teardown all live in one DisposableEffect keyed on the presenter.
 */
package com.global.weather_settings.search.ui.nav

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
import com.global.navigation.api.Router
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import com.global.weather_settings.search.ui.view.SearchLocationContent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.compose.koinInject

@Composable
fun SearchLocationNavScreen(
    presenter: SearchLocationPresenter = koinInject(),
    router: Router = koinInject(),
) {
    // remember keeps a single subject across recompositions. A new one each time would leave the
    // presenter subscribed to a subject that no longer receives intents.
    val intents = remember { PublishSubject.create<SearchLocationIntent>() }
    // Holds an empty list until the presenter's first render.
    val viewState = remember { mutableStateOf<SearchLocationState>(SearchLocationState.Data(emptyList())) }

    DisposableEffect(presenter) {
        val view = object : MviView<SearchLocationIntent, SearchLocationState> {
            override fun getIntentObservable(): Observable<SearchLocationIntent> = intents

            override fun render(state: SearchLocationState) {
                viewState.value = state
            }
        }
        // Every side effect, whatever its type, navigates back, and it does so on the main thread.
        val sideEffects = presenter.core.value.sideEffects
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { router.navigateBack() }
        presenter.onAttach(view)
        // Teardown runs in order: stop listening for side effects, detach the view, then destroy
        // the presenter. A change of presenter therefore also ends the old one.
        onDispose {
            sideEffects.dispose()
            presenter.onDetach(view)
            presenter.onDestroy()
        }
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.weather_settings_toolbar)),
        onBackClick = { intents.onNext(SearchLocationIntent.OnBackPressed) },
        bottomContent = {
            Box(Modifier.fillMaxSize().background(DesignSystem.color.backgroundPrimaryDefault)) {
                SearchLocationContent(viewState, intents::onNext)
            }
        },
    )
}
