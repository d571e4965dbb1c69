/*
 * Wraps an explainer AlertDialog as an Rx Single source: each subscription shows a new dialog, and
 * the allow button emits true while the cancel button or a dismissal by cancelling emits false.
 */
package com.global.location.ui

import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** Shows an explainer dialog over the behaviour's activity: true when the user allows, false otherwise. */
internal class ExplainerDialogSubscriber(
    private val behaviour: LocationBehaviour,
    private val title: String,
    private val body: String,
    private val allow: String,
    private val cancel: String,
) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val dialog = AlertDialog.Builder(behaviour.activity)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(allow) { _, _ -> emitter.onSuccess(true) }
            .setNegativeButton(cancel) { _, _ -> emitter.onSuccess(false) }
            .setOnCancelListener { emitter.onSuccess(false) }
            .show()
        // Disposing the subscription dismisses the dialog, so the dialog does not outlive its
        // subscriber.
        emitter.setCancellable { dialog.dismiss() }
    }
}
