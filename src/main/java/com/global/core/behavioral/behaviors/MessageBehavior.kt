package com.global.core.behavioral.behaviors

import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.Message
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows the messages of the bus as snackbars in the view [containerId] while the activity is
 * started, and marks the bus as shown by a screen meanwhile.
 */
class MessageBehavior(
    private val messageBus: () -> IMessageBus,
    @IdRes private val containerId: Int,
) : AbstractActivityBehavior() {

    private var coordinatorView: View? = null
    private var subscription: Disposable? = null

    /** Shows the snackbars in [view] instead of the view found by id. */
    fun initCoordinatorView(view: CoordinatorLayout) {
        coordinatorView = view
    }

    override fun onStart(lifecycleable: IBehaviorActivity) {
        val bus = messageBus()
        bus.subscribed = true
        subscription?.dispose()
        subscription = bus.messagesObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(lifecycleable, it) }
    }

    override fun onStop(lifecycleable: IBehaviorActivity) {
        subscription?.dispose()
        subscription = null
        messageBus().subscribed = false
    }

    private fun show(activity: IBehaviorActivity, message: Message) {
        val view = coordinatorView ?: activity.compatActivity.findViewById<View>(containerId) ?: return
        val text = listOfNotNull(message.title, message.message).joinToString("\n")
        Snackbar.make(view, text, message.lifeTime.toInt()).show()
    }
}
