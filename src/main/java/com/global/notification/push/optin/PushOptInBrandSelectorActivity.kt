/*
 * Shows a two-column grid of brands for push notification opt-in. Taps and activity results become
 * intents on a PublishSubject, which the presenter reads through getIntentObservable. The
 * presenter replies by calling render with a new state, and render toggles the loader, posts an
 * error or confirmation on the message bus, fills the adapter or finishes the screen. Behaviors
 * are attached during construction, but the binding exists only after onCreate, so anything that
 * reads it must wait until then.
 */
package com.global.notification.push.optin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.activity.IActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.error.AbstractErrorView
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.notification.databinding.ActivityPushOptInBrandSelectorBinding
import com.global.player.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Objects
import org.koin.android.ext.android.inject
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract

class PushOptInBrandSelectorActivity : BehaviorActivity(),
        MviView<PushOptInBrandSelectorIntent, PushOptInBrandSelectorState>,
        IErrorViewDelegate {

    private val errorViewDelegate: FullscreenErrorViewDelegate = FullscreenErrorViewDelegate()
    private val messageBus: IMessageBus by inject()
    private val preferences: Preferences by inject()
    private lateinit var binding: ActivityPushOptInBrandSelectorBinding
    private val adapter: PushOptInBrandSelectorAdapter by lazy {
        PushOptInBrandSelectorAdapter()
    }
    private val navigator: INavigator by inject()
    /**
     * The same subject serves the presenter and every click handler. Items sent before the
     * presenter subscribes are lost, because a PublishSubject replays nothing.
     */
    private val intentSubject: PublishSubject<PushOptInBrandSelectorIntent> by lazy {
        PublishSubject.create<PushOptInBrandSelectorIntent>()
    }
    private val presenter: PushOptInBrandSelectorPresenter by inject()

    init {
        // Reading presenter here resolves its Koin injection during construction, so the presenter
        // must be resolvable before onCreate.
        addBehavior(PresenterBehavior(this, presenter))
        // The cast throws ClassCastException if the injected navigator is not also an
        // IActivityBehavior.
        addBehavior(navigator as IActivityBehavior)
        addBehavior(MessageBehavior({ messageBus }, android.R.id.content))
        // The lambda delays reading binding, which is lateinit and set only in onCreate; reading
        // it earlier would throw.
        initErrorView({ binding.a })
    }

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun getIntentObservable(): Observable<PushOptInBrandSelectorIntent> {
        return intentSubject
    }

    override fun hideError() {
        errorViewDelegate.hideError()
    }

    override fun initErrorView(viewProvider: () -> AbstractErrorView?, doOnError: () -> Unit) {
        errorViewDelegate.initErrorView(viewProvider, doOnError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushOptInBrandSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.b.layoutManager= GridLayoutManager(this, 2)
        binding.b.adapter= adapter

        // AndroidX requires this to be registered before the activity starts. Any returning
        // result, whatever its code, sends InitialIntent again so the presenter reloads.
        activityResultLauncher =
                registerForActivityResult(ResultContract()) {
                    intentSubject.onNext(PushOptInBrandSelectorIntent.InitialIntent)
                }

        binding.c.setOnClickListener {
            intentSubject.onNext(PushOptInBrandSelectorIntent.CloseViewIntent)
        }
        // Passes the adapter's current items, with their enabled flags, to the presenter for
        // saving.
        binding.d.setOnClickListener {
            intentSubject.onNext(PushOptInBrandSelectorIntent.SavePreferencesIntent(adapter.getCurrentItems()))
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, including after a save or a close. It stores the enum
        // ordinal, so the order of PushOptInNotificationState values must stay fixed for stored
        // values to keep their meaning.
        preferences.pushOptInNotificationScreenState.put(
                Preferences.PushOptInNotificationState.DONE.ordinal)
        super.onDestroy()
    }

    override fun render(state: PushOptInBrandSelectorState) {
        logger.d("mviActivity - render = $state")
        if (state.isLoading) binding.e.root.visibility = View.VISIBLE else binding.e.root.visibility = View.GONE
        // Any non-null errorMessage shows the same network connection message whatever its text
        // and relabels c. It then returns, so a brand list or completion in the same state is not
        // applied.
        state.errorMessage?.let {
            messageBus.postMessage(
                    ErrorMessage(
                            Objects.requireNonNull(getString(R.string.network_connection_error_title)),
                            Objects.requireNonNull(getString(R.string.network_connection_error_message)),
                    ))
            binding.c.text = getString(R.string.remind_me_later)
            return
        }
        // A null list leaves the adapter's current items in place.
        state.brandList?.let { brandList ->
            adapter.setItems(brandList)
        }

        if (state.processCompleted) {
            // For example, LBC_CHANGES gives the shared with-changes title but the LBC-specific
            // message, while CHANGES gives the same title with the other message.
            val title = when (state.completionMessage) {
                CompletionMessage.LBC_CHANGES, CompletionMessage.CHANGES -> getString(R.string.pushoptin_completion_with_changes_title)
                CompletionMessage.NO_CHANGES -> getString(R.string.pushoptin_all_completion_with_no_changes_title)
            }

            val content = when (state.completionMessage) {
                CompletionMessage.LBC_CHANGES -> getString(R.string.pushoptin_lbc_completion_with_changes_message)
                CompletionMessage.CHANGES -> getString(R.string.pushoptin_other_completion_with_changes_message)
                CompletionMessage.NO_CHANGES -> getString(R.string.pushoptin_all_completion_with_no_changes_message)
            }

            messageBus.postMessage(
                    ConfirmationMessage(
                            title, content,
                    ), 800)
            // The screen finishes on the first render where processCompleted is true, and
            // onDestroy then records DONE.
            finish()
        }
    }

    override fun showDataError() {
        errorViewDelegate.showDataError()
    }

    override fun showError(titleRes: Int, descriptionRes: Int) {
        errorViewDelegate.showError(titleRes, descriptionRes)
    }

    override fun showNetworkError() {
        errorViewDelegate.showNetworkError()
    }

    companion object {
        private val logger = Logger.create(PushOptInBrandSelectorActivity::class.java)
    }
}
