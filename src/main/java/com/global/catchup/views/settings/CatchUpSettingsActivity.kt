/*
 * Shows the catch-up autodownload settings as a list driven by an MVI core built in onCreate. The
 * adapter's rows push clicks into intents, which the core reads through getIntentObservable. Each
 * state the core emits reaches render, which hands its items to the adapter. The core is
 * configured by the factory first, then wired with an empty state and InitialIntent, and only then
 * bound to this view; onDestroy disposes both.
 */
package com.global.catchup.views.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.MviView
import com.global.player.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * The catch-up settings screen, opened from settings: a switch for autodownloads of every
 * subscribed catch-up show, and one for each show.
 */
class CatchUpSettingsActivity : BehaviorActivity(), MviView<CatchUpSettingsIntent, CatchUpSettingsState> {

    private val mviCoreFactory by inject<CatchUpSettingsMviCoreFactory>()
    /**
     * The one subject shared with the adapter and, through it, with every row, so row clicks and
     * the core meet here.
     */
    private val intents = PublishSubject.create<CatchUpSettingsIntent>()
    private val settingsAdapter = CatchUpSettingsAdapter(intents)
    /**
     * Start as empty disposables, so onDestroy can dispose them even if onCreate never assigned
     * them.
     */
    private var coreDisposable: Disposable = Disposables.empty()
    private var viewDisposable: Disposable = Disposables.empty()

    init {
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.catchup_settings_activity)
        requireNotNull(findViewById<RecyclerView>(R.id.catchup_settings_list)).apply {
            layoutManager = LinearLayoutManager(this@CatchUpSettingsActivity)
            adapter = settingsAdapter
        }
        val core = MviCore<CatchUpSettingsState, CatchUpSettingsIntent, CatchUpSettingsAction>()
        // create() returns a configuration block; invoking it on the core registers the resolvers
        // and processors before wire starts the flow.
        mviCoreFactory.create().invoke(core)
        // Starts from an empty item list; the InitialIntent is what loads the shows.
        coreDisposable = core.wire(CatchUpSettingsState(), CatchUpSettingsIntent.InitialIntent)
        viewDisposable = core.bind(this)
    }

    override fun getIntentObservable(): Observable<CatchUpSettingsIntent> = intents

    override fun render(state: CatchUpSettingsState) {
        settingsAdapter.setItems(state.items)
    }

    override fun onDestroy() {
        // Disposed in the reverse order of creation: the view binding first, then the core's
        // wiring.
        viewDisposable.dispose()
        coreDisposable.dispose()
        super.onDestroy()
    }
}
