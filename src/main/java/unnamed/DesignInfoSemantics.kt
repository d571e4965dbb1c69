/*
 * Attaches a DesignInfoProvider to a semantics property receiver under one key, which every call
 * shares.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

object DesignInfoSemantics {

    /**
     * The key is created once per process and reused for every receiver.
     */
    private val designInfoKey = SemanticsKey("DesignInfoProvider")

    @JvmStatic
    fun setDesignInfoProvider(
        semanticsPropertyReceiver: SemanticsPropertyReceiver,
        designInfoProvider: DesignInfoProvider
    ) {
        semanticsPropertyReceiver.d(designInfoKey, designInfoProvider)
    }
}
