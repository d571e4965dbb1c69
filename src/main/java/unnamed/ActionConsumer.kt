/*
 * An RxJava Consumer whose receiver and state are fixed when it is built, while each emitted item
 * supplies the remaining input. The mode byte decides which types all three are cast to, so a
 * mismatched item throws ClassCastException instead of being skipped.
 */
package unnamed

import com.global.ads.inaudio.dax.sonar.GlobalDaxSender
import com.global.ads.inaudio.dax.sonar.data.model.DaxSonarPayload
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.user.ui.encouraging_gate.EncouragingGatePresenter
import com.global.user.ui.encouraging_gate.IEncouragingGateView
import io.reactivex.functions.Consumer

class ActionConsumer(
    private val receiver: Any?,
    private val state: Any?,
    private val mode: Byte
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Mode 0 updates the gate's cover image; any other mode sends a DAX payload.
        when (this.mode) {
            0.toByte() -> {
                (this.receiver as EncouragingGatePresenter).also {
                    val imageName = (this.state as String)
                    val imageUrl = (t as String)
                    val encouragingGateView: IEncouragingGateView? = it.view
                    // When the presenter has no attached view, the emitted URL is dropped and
                    // nothing is formatted or set.
                    if (encouragingGateView != null) {
                        val resolvedImageUrl = MessageFormatter.format(imageUrl, imageName)
                        encouragingGateView.setCoverImage(resolvedImageUrl)
                    }
                }
            }

            else -> {
                (this.receiver as GlobalDaxSender).also {
                    val sonarPayload = (this.state as DaxSonarPayload)
                    // Here the item must be the features object and the state the payload, and
                    // both go to the sender together.
                    val featuresDTO = (t as GlobalFeaturesDTO)
                    it.send(featuresDTO, sonarPayload)
                }
            }
        }
    }
}
