/*
 * Hosts the feature flag debug menu in Compose and wires it to a presenter: the content pushes
 * intents into a PublishSubject, and each state passed to render is stored in a MutableState that
 * the content reads. Navigator and presenter behaviors are attached in the constructor, before
 * onCreate. A Content state with relaunchApp set restarts the app and ends the process.
 */
package com.global.debug_menu.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviView
import com.global.navigation.domain.INavigatorBehavior
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject

class FeatureFlagsMenuActivity : BehaviorActivity(), MviView<FeatureFlagsMenuIntent, Lce<FeatureFlagsMenuState>> {

    private val navigatorBehaviorLazy: Lazy<INavigatorBehavior> = inject()
    override val intentObservable = PublishSubject.create<FeatureFlagsMenuIntent>()
    /**
     * Same subject under a second name; the Compose content calls its onNext.
     */
    private val intentSubject = intentObservable
    /**
     * Holds Lce.Loading until the first render, and each write recomposes the content that reads
     * it.
     */
    private val viewState: MutableState<Lce<FeatureFlagsMenuState>> = mutableStateOf(Lce.Loading)

    private val presenterLazy: Lazy<FeatureFlagsMenuPresenter> = inject()

    init {
        addBehavior(navigatorBehaviorLazy.value)
        addBehavior(PresenterBehavior(this, presenterLazy.value))
    }

    override fun render(state: Lce<FeatureFlagsMenuState>) {
        viewState.value = state

        (state as? Lce.Content)?.data?.let {
            if (it.relaunchApp) {
                // Start the launcher activity in a fresh task, then end the process
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                val mainIntent = Intent.makeRestartActivityTask(intent?.component)
                mainIntent.setPackage(packageName)
                startActivity(mainIntent)
                // Runs right after startActivity so the relaunched task starts in a new process.
                Runtime.getRuntime().exit(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme {
                FeatureFlagsContent(
                    lceState = viewState,
                    pushIntent = intentSubject::onNext,
                )
            }
        }
    }
}
