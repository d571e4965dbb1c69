package unnamed

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.player.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tells the user, on the message bus, that the expanded playbar could not switch to another stream
 * (restarting a show, going back to live, seeking back into a restart). [step] only names the
 * failed step in the log: 0 restart or back to live, 1 seek back.
 */
class SeekFailureHandler(
    private val bus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val step: Byte = 0,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        android.util.Log.w("SeekFailureHandler", "stream switch failed at step $step", error)
        bus.postMessage(ErrorMessage(resourceProvider.getString(R.string.expanded_playbar_error_snackbar)))
    }
}
