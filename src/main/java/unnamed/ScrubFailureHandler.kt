package unnamed

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.functions.Consumer

/**
 * A scrub of the expanded playbar's slider that could not switch to the restart stream: the user
 * no longer seeks (so progress updates reach the slider again) and the failure is shown as
 * [SeekFailureHandler] shows it. [step] names the failed step in the log.
 */
class ScrubFailureHandler(
    private val interactor: MediaStreamInteractor,
    private val bus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val step: Byte,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        interactor.userIsSeeking(false)
        SeekFailureHandler(bus, resourceProvider, step).accept(error)
    }
}
