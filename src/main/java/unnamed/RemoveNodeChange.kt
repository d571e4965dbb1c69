/*
 * Operation with one object argument: applying it resolves the NodeRange anchor in that slot to
 * its current slot-table index and calls ensureStarted on it. DEFAULT is one shared instance.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext

class RemoveNodeChange : Operation(objects = 1) {
	override fun apply(args: Operations.OperationArgs, applier: Applier<*>, slots: SlotTable, manager: RememberManager, context: OperationErrorContext) {
		val effectAnchor = args.getObject(0) as NodeRange
		val effectIndex = slots.anchorIndex(effectAnchor)
		slots.ensureStarted(effectIndex)
	}

	companion object {
		@JvmField
		val DEFAULT: RemoveNodeChange = RemoveNodeChange()
	}
}
