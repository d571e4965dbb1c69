/*
 * Hosts the location search in a fragment that connects the MVI presenter to the Compose content.
 * Intents from the UI go into a PublishSubject, which the presenter reads through
 * getIntentObservable. render writes each new state into a Compose state, and the content redraws
 * from it. Between onStart and onStop the fragment is attached to the presenter and listens to its
 * side effects. On any side effect it pops itself off the parent's back stack.
 */
package com.global.weather_settings.search.ui.view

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
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject

/** The location search inside the weather settings activity; it goes back once a place is chosen. */
class SearchLocationFragment : Fragment(), MviView<SearchLocationIntent, SearchLocationState> {

    private val presenter: SearchLocationPresenter by inject()
    /**
     * A PublishSubject keeps no past items, so intents sent while nothing is subscribed are lost.
     */
    private val intents = PublishSubject.create<SearchLocationIntent>()
    /**
     * Starts as an empty Data, so the first composition draws an empty list before the presenter
     * renders anything.
     */
    private val state = mutableStateOf<SearchLocationState>(SearchLocationState.Data(emptyList()))
    /**
     * Kept so that onStop can end the side-effect subscription made in onStart.
     */
    private var sideEffects: Disposable? = null

    override fun getIntentObservable(): Observable<SearchLocationIntent> = intents

    override fun render(state: SearchLocationState) {
        this.state.value = state
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DesignSystemTheme {
                    SearchLocationContent(state, intents::onNext)
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // Every side effect pops the back stack, whatever its type. Effects are observed on the
        // main thread, where the fragment manager is used.
        sideEffects = presenter.core.value.sideEffects
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { parentFragmentManager.popBackStack() }
        presenter.onAttach(this)
    }

    override fun onStop() {
        // Undoes onStart in reverse order, so no back-stack pop can run while the fragment is
        // stopped.
        presenter.onDetach(this)
        sideEffects?.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        // The presenter ends here rather than in onStop, so it outlives stop and start cycles.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun create(): Fragment = SearchLocationFragment()
    }
}
