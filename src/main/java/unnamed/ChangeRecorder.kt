/*
 * Records slot-table edits as operations in writer.delegate's op buffer, coalescing repeated work
 * before it is written. Skips and inserted nodes wait in pendingSkipCount and pendingNodes, and
 * consecutive removes at one index wait in pendingRemoveCount. Each flush pushes one op, then
 * fills that op's int arguments starting at intArgsSize minus the op's intCount. Flushing removes
 * first flushes nodes, so ops keep the order in which they were recorded. Seeks only move forward
 * from seekPosition.
 */
package unnamed

import androidx.compose.runtime.a_2
import java.util.ArrayList

internal class ChangeRecorder(
    private val slotTable: yy3,
    applier: ComposeChangeApplier
) {
    /**
     * Set by syncGroupKeys; once true, no further EndGroupOp is pushed there.
     */
    private var isSyncPending = false
    /**
     * Slot position already reached by recorded SeekOps; seekToGroup measures distance from here.
     */
    private var seekPosition = 0
    private var pendingSkipCount = 0
    private var pendingRemoveCount = 0
    /**
     * Group end positions already synced; syncGroupKeys does nothing while the current end equals
     * the top.
     */
    private val groupStack = AnchorList()
    var canWrite = true
    /**
     * -1 means no node remove is pending; a value of 0 or more sends flushPendingRemoves to the
     * MoveNodesOp branch.
     */
    private var pendingRemoveIndex = -1
    /**
     * Read only by the MoveGroupOp branch, and reset to -1 after it writes them.
     */
    private var pendingMoveFrom = -1
    private var pendingMoveTo = -1
    private val pendingNodes = ArrayList<Any?>()

    var writer = applier

    /**
     * Pending removes are written first so this skip lands after them; if nodes are pending, the
     * last one is dropped instead of a skip being counted.
     */
    fun skipOne() {
        flushPendingRemoves()
        if (pendingNodes.isNotEmpty()) {
            pendingNodes.removeAt(pendingNodes.size - 1)
        } else {
            pendingSkipCount++
        }
    }

    fun flushPendingNodes() {
        // Example: three skipOne calls with no pending nodes yield one UpdateNodeOp whose int
        // argument is 3.
        if (pendingSkipCount > 0) {
            val skipCount = pendingSkipCount
            writer.delegate.pushOp(UpdateNodeOp.INSTANCE)
            writer.delegate.intArgs[writer.delegate.intArgsSize - writer.delegate.opCodes[writer.delegate.opCodesSize - 1].intCount] =
                skipCount
            pendingSkipCount = 0
        }
        if (pendingNodes.isNotEmpty()) {
            // The nodes are copied to an array before the list is cleared, so the op keeps them.
            val nodes = pendingNodes.toTypedArray()
            writer.delegate.pushOp(InsertNodesOp.INSTANCE)
            OperationArgs.setObjectArg(writer.delegate, 0, nodes)
            pendingNodes.clear()
        }
    }

    fun flushPendingRemoves() {
        if (pendingRemoveCount > 0) {
            val removeCount = pendingRemoveCount
            // Node removes produce MoveNodesOp(index, count); otherwise MoveGroupOp receives from,
            // to and count.
            if (pendingRemoveIndex >= 0) {
                val pos = pendingRemoveIndex
                // Earlier skips and inserts must come before the move in op order.
                flushPendingNodes()
                writer.delegate.pushOp(MoveNodesOp.INSTANCE)
                val offset = writer.delegate.intArgsSize - writer.delegate.opCodes[writer.delegate.opCodesSize - 1].intCount
                val ints = writer.delegate.intArgs
                ints[offset] = pos
                ints[offset + 1] = removeCount
                pendingRemoveIndex = -1
            } else {
                val moveTo = pendingMoveTo
                val moveFrom = pendingMoveFrom
                flushPendingNodes()
                writer.delegate.pushOp(MoveGroupOp.INSTANCE)
                val offset = writer.delegate.intArgsSize - writer.delegate.opCodes[writer.delegate.opCodesSize - 1].intCount
                val ints = writer.delegate.intArgs
                // Int layout: offset holds from, offset + 1 holds to, offset + 2 holds the count.
                ints[offset + 1] = moveTo
                ints[offset] = moveFrom
                ints[offset + 2] = removeCount
                pendingMoveFrom = -1
                pendingMoveTo = -1
            }
            // Clearing the count makes a repeat flush push nothing.
            pendingRemoveCount = 0
        }
    }

    fun seekToGroup(allowSkip: Boolean) {
        val slotTable = slotTable.slotReader
        // allowSkip targets the end of the current group rather than its start.
        val groupLocation = if (allowSkip) slotTable.currentEnd else slotTable.currentGroup
        // Example: seekPosition 5 and a target of 9 push SeekOp(4) and move seekPosition to 9; a
        // distance of 0 pushes nothing.
        val distance = groupLocation - seekPosition
        if (distance < 0) {
            a_2.a("Tried to seek backward")
        } else if (distance > 0) {
            val seekOp = writer.delegate
            seekOp.pushOp(SeekOp.INSTANCE)
            seekOp.intArgs[seekOp.intArgsSize - seekOp.opCodes[seekOp.opCodesSize - 1].intCount] = distance
            seekPosition = groupLocation
        }
    }

    fun syncGroupKeys() {
        val reader = slotTable.slotReader
        // At depth 0 there is no enclosing group to sync.
        if (reader.depth > 0) {
            val groupRangeEnd = reader.currentEnd
            if (groupStack.peekOr(-2) != groupRangeEnd) {
                if (!isSyncPending) {
                    if (canWrite) {
                        seekToGroup(allowSkip = false)
                        writer.delegate.pushOp(EndGroupOp.INSTANCE)
                        isSyncPending = true
                    }
                }
                // The end is pushed onto groupStack, so a second call at the same group end
                // records nothing.
                if (groupRangeEnd > 0) {
                    val symbolKey = reader.anchor(groupRangeEnd)
                    groupStack.push(groupRangeEnd)
                    seekToGroup(allowSkip = false)
                    writer.delegate.pushOp(RemoveNodeChange.DEFAULT)
                    OperationArgs.setObjectArg(writer.delegate, 0, symbolKey)
                    isSyncPending = true
                }
            }
        }
    }

    /**
     * Consecutive removes at one index merge: removeNodes(3, 2) then removeNodes(3, 1) leave a
     * single pending remove of 3 at index 3; a different index flushes the earlier one first.
     */
    fun removeNodes(nodeIndex: Int, count: Int) {
        if (count <= 0) return
        if (nodeIndex < 0) {
            a_2.a("Invalid remove index $nodeIndex")
        }
        if (pendingRemoveIndex == nodeIndex) {
            pendingRemoveCount += count
            return
        }
        flushPendingRemoves()
        pendingRemoveIndex = nodeIndex
        pendingRemoveCount = count
    }

    companion object
}
