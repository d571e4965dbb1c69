/*
 * Hosts the favourite brands screen. The mode comes from an intent extra and defaults to
 * onboarding, and that mode goes to the Koin-built presenter. User events from the Compose content
 * are pushed into a subject, which the presenter reads through getIntentObservable. The presenter
 * answers through render, which writes a Compose state and so redraws FavouriteBrandsContent. Its
 * companion builds the launch intent and gives each mode its own request code.
 */
package com.global.favourite_brands.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.theme.DesignSystemTheme
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviView
import com.global.navigation.domain.INavigatorBehavior
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Lets the user pick favourite brands, when onboarding or later (see [FavouriteBrandsMode]).
 */
class FavouriteBrandsActivity : BehaviorActivity(), MviView<FavouriteBrandsIntent, Lce<FavouriteBrandsState>> {

    private val navigatorBehavior: INavigatorBehavior by inject()
    /**
     * Koin's inject is lazy, so mode is read from the Activity's intent on first use in onCreate,
     * when that intent is available.
     */
    private val presenter: FavouriteBrandsPresenter by inject { parametersOf(mode) }
    /**
     * A hot subject: any intent emitted before the presenter subscribes is dropped, not replayed.
     */
    private val intents = PublishSubject.create<FavouriteBrandsIntent>()
    /**
     * Starts as Loading, matching the initial state the presenter is built with. Each write from
     * render triggers a recomposition.
     */
    private val viewState: MutableState<Lce<FavouriteBrandsState>> = mutableStateOf(Lce.Loading)

    /**
     * The extra is read again on every access. A missing extra, or one that is not a
     * FavouriteBrandsMode, reads as ONBOARDING.
     */
    private val mode: FavouriteBrandsMode
        get() = intent.getSerializableExtra(EXTRA_MODE) as? FavouriteBrandsMode ?: FavouriteBrandsMode.ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        addBehavior(navigatorBehavior)
        addBehavior(PresenterBehavior(this, presenter))
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme {
                // The content gets intents::onNext as its callback, so each tap or event is handed
                // straight to the subject.
                FavouriteBrandsContent(viewState.value, intents::onNext)
            }
        }
    }

    /**
     * hide() hides the subject behind a plain Observable, so subscribers cannot push intents into
     * it.
     */
    override fun getIntentObservable(): Observable<FavouriteBrandsIntent> = intents.hide()

    override fun render(state: Lce<FavouriteBrandsState>) {
        viewState.value = state
    }

    companion object {
        private const val EXTRA_MODE = "favourite_brands_mode"
        /**
         * getRequestCode adds the mode's ordinal to this base: ordinal 0 gives 7340 and ordinal 1
         * gives 7341. Reordering the FavouriteBrandsMode entries changes the codes.
         */
        private const val REQUEST_CODE_BASE = 7340

        fun createIntent(context: Context, mode: FavouriteBrandsMode): Intent =
            Intent(context, FavouriteBrandsActivity::class.java).putExtra(EXTRA_MODE, mode)

        /**
         * One request code per mode, so a result can be matched to the mode that opened the screen.
         */
        @JvmStatic
        fun getRequestCode(mode: FavouriteBrandsMode): Int = REQUEST_CODE_BASE + mode.ordinal
    }
}
