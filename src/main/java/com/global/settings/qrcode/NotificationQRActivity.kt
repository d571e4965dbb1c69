/*
 * Shows the QR code as an MVI view. Taps on the QR code go into a PublishSubject exposed by
 * getIntentObservable. Each state the presenter renders is stored in Compose state, which redraws
 * the column. PresenterBehavior ties the presenter to the activity's lifecycle. The image appears
 * only once a state carries a bitmap, while the message text is always drawn.
 */
package com.global.settings.qrcode

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.mvi3.MviView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject

/** Debug screen: the QR code of this device's push configuration, for the test notification tool. */
class NotificationQRActivity : BehaviorActivity(), MviView<NotificationQRIntent, NotificationQRState> {

    private val presenter: NotificationQRPresenter by inject()
    /**
     * A PublishSubject emits only to current subscribers, so a tap made before the presenter
     * subscribes is lost.
     */
    private val intents = PublishSubject.create<NotificationQRIntent>()
    /**
     * Starts from the default state, so before the first render only the default message shows and
     * there is no image.
     */
    private val state = mutableStateOf(NotificationQRState())

    init {
        addBehavior(PresenterBehavior(this) { presenter })
    }

    override fun getIntentObservable(): Observable<NotificationQRIntent> = intents

    override fun render(state: NotificationQRState) {
        this.state.value = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme {
                val current = state.value
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A tap on the image sends QRCodeClickedIntent, which the presenter turns into
                    // a new fetch; the code's text serves as the content description.
                    current.bitmap?.let { bitmap ->
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = current.qrCode,
                            modifier = Modifier.size(280.dp).clickable { intents.onNext(NotificationQRIntent.QRCodeClickedIntent) },
                        )
                    }
                    Text(text = current.message)
                }
            }
        }
    }
}
