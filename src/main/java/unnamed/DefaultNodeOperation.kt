/*
 * Reads a NodeRange from object argument 0 and an index from int argument 0. It resolves the
 * range's anchor to a slot index in the SlotTable and passes the node found there, with that
 * index, to the applier.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultNodeOperation(
    nodeGroupsSize: Int,
    nodeGroupsMask: Int,
    marker: DefaultConstructorMarker?) : Operation(nodeGroupsSize, nodeGroupsMask, marker) {
    @Suppress("UNCHECKED_CAST")
    override fun applyChanges(
        args: Operations.OperationArgs,
        applier: Applier<*>,
        slots: SlotTable,
        manager: RememberManager,
        context: OperationErrorContext
    ) {
        val reference = args.getObject(0) as NodeRange
        val oldNodeIndex = args.getInt(0)
        applier.j()
        // Hands the node stored at the referenced group to the applier at the recorded index.
        (applier as Applier<Any?>).g(oldNodeIndex, slots.node(slots.anchorIndex(reference)))
    }

    /**
     * Returns the same object argument that applyChanges reads, so both methods see one NodeRange.
     */
    override fun getNode(args: Operations.OperationArgs): NodeRange {
        return args.getObject(0) as NodeRange
    }

    companion object {
        @JvmField
        val DEFAULT = DefaultNodeOperation(1, 1, null)
    }
}
