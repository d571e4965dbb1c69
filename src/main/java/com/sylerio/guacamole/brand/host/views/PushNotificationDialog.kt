/*
 * Shows an AlertDialog asking whether to enable push notifications for the model's brand, then
 * applies the answer. The static show asks the model first, and that check also advances the
 * stored visit counter and day stamp, so every call counts as a visit whether or not the dialog
 * appears. Both buttons lead to handleDialogAction, which saves the choice in the model and
 * updates the injected subscriber.
 */
package com.sylerio.guacamole.brand.host.views

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.global.notification.push.PushNotificationSubscriber
import com.sylerio.guacamole.R
import com.sylerio.guacamole.brand.host.menu.models.PushNotificationDialogModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class PushNotificationDialog(context: Context) : AlertDialog(context), KoinComponent {

    companion object {
        @JvmStatic
        fun show(context: Context, pushNotificationDialogModel: PushNotificationDialogModel) {
            if (pushNotificationDialogModel.shouldShowDialog()) {
                PushNotificationDialog(context)
                    .with(pushNotificationDialogModel)
                    .show()
            }
        }
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val subscriber: PushNotificationSubscriber by inject()

    private fun with(pushNotificationDialogModel: PushNotificationDialogModel): PushNotificationDialog {

        setTitle(R.string.push_notifications)

        setMessage(
            context.getString(
                R.string.push_notifications_dialog_message,
                pushNotificationDialogModel.brand.getTitle()
            )
        )

        setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.push_notifications_dialog_positive)
        ) { dialog, which -> handleDialogAction(which, pushNotificationDialogModel) }

        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.push_notifications_dialog_negative)
        ) { dialog, which -> handleDialogAction(which, pushNotificationDialogModel) }

        // create() is called here only on API 21 and up; on older versions the dialog is created
        // when show() runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            create()
        }

        return this
    }

    private fun handleDialogAction(which: Int, pushNotificationDialogModel: PushNotificationDialogModel) {
        // Any button other than the positive one counts as a refusal.
        val accepted = (which == DialogInterface.BUTTON_POSITIVE)
        pushNotificationDialogModel.setPushNotificationEnabled(accepted)

        // The ids come from the model's fields, which hold 0 until its localization lookup has
        // emitted.
        subscriber.setSubscriptionToBrand(
            pushNotificationDialogModel.brandParentId,
            accepted
        )
        subscriber.setSubscriptionToBrand(
            pushNotificationDialogModel.localisedBrandId,
            accepted
        )
    }

}
