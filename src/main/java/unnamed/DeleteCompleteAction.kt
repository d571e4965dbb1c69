package unnamed

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.IMessageBus
import com.global.player.R
import io.reactivex.rxjava3.functions.Action

/**
 * Confirms that the saved stations were cleared, i.e. my stations are back to the default.
 */
class DeleteCompleteAction(
    private val messageBus: IMessageBus,
    private val resourcesProvider: IResourceProvider,
) : Action {
    override fun run() {
        messageBus.postMessage(
            ConfirmationMessage(
                resourcesProvider.getString(R.string.changes_saved),
                resourcesProvider.getString(R.string.changes_saved_message),
                5000
            )
        )
    }
}
