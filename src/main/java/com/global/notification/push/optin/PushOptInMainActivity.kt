/*
 * Hosts the opt-in screen in Compose. The MVI state lives in a Compose mutable state that render
 * updates, and the composable below redraws from it. Button taps become intents on a
 * PublishSubject that the presenter reads through getIntentObservable. The presenter, navigator
 * and message bus are plugged in as behaviours in the initializer. A refused permission posts an
 * error on the bus instead of sending intents.
 */
package com.global.notification.push.optin

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.activity.IActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.SecondaryButton
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.player.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The first push opt-in screen: the brand image with "Allow" and "Not now". Allowing asks for the
 * notification permission where the system needs it, then marks the opt-in done and lets the
 * presenter open the brand selector.
 */
class PushOptInMainActivity : BehaviorActivity(), MviView<PushOptInMainIntent, PushOptInMainState> {

    /**
     * A PublishSubject is hot: intents emitted before the presenter subscribes are lost.
     */
    val intents: PublishSubject<PushOptInMainIntent> = PublishSubject.create()
    private val messageBus: IMessageBus by inject()
    private val preferences: Preferences by inject()
    private val brandProvider: BrandProvider by inject()
    private val navigator: INavigator by inject()
    /**
     * The app brand is passed as the presenter's constructor parameter, read only when the
     * presenter is first needed.
     */
    private val presenter: PushOptInMainPresenter by inject { parametersOf(brandProvider.appBrand) }
    /**
     * Compose state: a write in render makes the content set in onCreate recompose.
     */
    private val state = mutableStateOf(PushOptInMainState.DEFAULT_STATE)

    /**
     * Registered while the activity is being constructed, since the result API requires
     * registration before the activity starts; the callback gets whether the permission was
     * granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }

    init {
        // The presenter is handed over as a lambda, so the lazy inject runs only when the
        // behaviour asks for it.
        addBehavior(PresenterBehavior(this) { presenter })
        // The injected navigator must also implement IActivityBehavior, or this cast throws.
        addBehavior(navigator as IActivityBehavior)
        addBehavior(MessageBehavior({ messageBus }, android.R.id.content))
    }

    override fun getIntentObservable(): Observable<PushOptInMainIntent> = intents

    override fun render(state: PushOptInMainState) {
        logger.d("render = $state")
        this.state.value = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onNotNow sends CloseViewIntent at once, while onAllow goes through the permission check
        // first.
        setContent {
            DesignSystemTheme {
                PushOptInMainContent(
                    state = state.value,
                    onAllow = ::onAllowClicked,
                    onNotNow = { intents.onNext(PushOptInMainIntent.CloseViewIntent) },
                )
            }
        }
    }

    /** Leaving the screen any way counts as shown, so the prompt is offered once. */
    override fun onDestroy() {
        // The ordinal is stored, matching the NOT_SHOWN.ordinal comparison in
        // NotificationsOptInBehaviour; onDestroy also runs when the activity is recreated on a
        // configuration change, which marks it done as well.
        preferences.pushOptInNotificationScreenState.set(Preferences.PushOptInNotificationState.DONE.ordinal)
        super.onDestroy()
    }

    private fun onAllowClicked() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // Below API level TIRAMISU there is no runtime notification permission, so no prompt is
        // shown and the result counts as granted; an already granted permission skips the prompt
        // too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(permission)
        } else {
            onPermissionResult(true)
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // Done is emitted before NotifyMe, and the subject delivers them to the presenter in
            // that order.
            intents.onNext(PushOptInMainIntent.PushOptInNotificationScreenDoneIntent)
            intents.onNext(PushOptInMainIntent.NotifyMeIntent)
        } else {
            // A refusal sends no intent, so the screen stays open with the error shown.
            notificationsPermissionErrorMessage(this, messageBus)
        }
    }

    companion object {
        val logger = Logger.create(PushOptInMainActivity::class.java)
    }
}

/**
 * Draws only from the state passed in and reports taps through the two callbacks.
 */
@androidx.compose.runtime.Composable
private fun PushOptInMainContent(state: PushOptInMainState, onAllow: () -> Unit, onNotNow: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While loading, a spinner replaces the image; a null URL or the marker
        // "use_global_brand_local_image" draws no image at all.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else if (state.imageUrl != null && state.imageUrl != "use_global_brand_local_image") {
            AsyncImage(model = state.imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
        Text(text = stringResource(R.string.push_notifications))
        // The dialog message takes the app name as its format argument.
        Text(text = stringResource(R.string.push_notifications_dialog_message, stringResource(R.string.app_name)))
        PrimaryButton(text = stringResource(R.string.push_notifications_dialog_positive), modifier = Modifier.fillMaxWidth(), onClick = onAllow)
        SecondaryButton(text = stringResource(R.string.push_notifications_dialog_negative), modifier = Modifier.fillMaxWidth(), onClick = onNotNow)
    }
}

/** Tells the user that notifications stay off because the permission was refused. */
fun notificationsPermissionErrorMessage(activity: Activity, messageBus: IMessageBus) {
    // The title and body come from the activity's string resources.
    messageBus.postMessage(
        ErrorMessage(
            activity.getString(R.string.push_notifications),
            activity.getString(R.string.notification_management_notification_disabled_message),
        )
    )
}
