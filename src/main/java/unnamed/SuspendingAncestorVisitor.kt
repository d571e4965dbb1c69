/*
 * Searches upward, one layout node at a time, for the first BringIntoViewModifierNode. It then
 * passes that node the current node's coordinator, with block wrapped in a CoordinatorFunction. A
 * layout node is scanned only when its aggregate bits include 0x80000, and within it each chained
 * node and any delegates carrying that bit are checked. When nothing is found, the function
 * returns without running block.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.relocation.BringIntoViewModifierNode

object SuspendingAncestorVisitor {
    /**
     * Finds the nearest [BringIntoViewModifierNode] ancestor of [currentNode] and hands it the
     * coordinator of [currentNode] together with [block].
     */
    @JvmStatic
    suspend fun visitAncestors(
        currentNode: DelegatableNode,
        block: () -> Unit
    ) {
        if (!currentNode.g().n) {
            return // Shouldn't visit ancestors of nodes that aren't attached.
        }

        if (!currentNode.g().n) {
            Preconditions.illegalState("visitAncestors called on an unattached node")
        }
        var ancestor: Modifier.a_2? = currentNode.g().e
        var nearestLayoutNode: LayoutNode? = DelegatableNodeUtils.requireLayoutNode(currentNode)

        var boundary: BringIntoViewModifierNode? = null

        // 0x80000 is the kind-set bit searched for on every layout node and modifier node
        parentLoop@ while (nearestLayoutNode != null) {
            // Layout nodes without the bit are skipped, so their chains are never walked.
            if ((nearestLayoutNode.G.f.d_3 and 0x80000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.c_3 and 0x80000) != 0) {
                        var localNode: Modifier.a_2? = ancestor
                        var localNodes: MeasureResultList? = null
                        // Delegating nodes are expanded here. A single matching delegate replaces
                        // localNode directly, while two or more are all pushed to localNodes for
                        // popOrNull to hand out one by one.
                        localNodeLoop@ while (localNode != null) {
                            if (localNode is BringIntoViewModifierNode) {
                                boundary = localNode
                                break@parentLoop
                            } else if ((localNode.c_3 and 0x80000) != 0 &&
                                localNode is DelegatingModifierNode
                            ) {
                                // Take delegates A, B and C where only A and C have the bit. A
                                // first becomes localNode; then at C, both A and C are pushed and
                                // localNode is cleared.
                                var count = 0
                                var child: Modifier.a_2? = localNode.delegate
                                while (child != null) {
                                    if ((child.c_3 and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            localNode = child
                                        } else {
                                            if (localNodes == null) {
                                                // The 16-slot list is created only when a second
                                                // matching delegate appears, so chains with a single
                                                // matching delegate allocate nothing.
                                                localNodes =
                                                    MeasureResultList(arrayOfNulls<Modifier.a_2>(16), 0)
                                            }
                                            if (localNode != null) {
                                                localNodes.add(localNode)
                                                localNode = null
                                            }
                                            localNodes.add(child)
                                        }
                                    }
                                    child = child.f_2
                                }
                                if (count == 1) {
                                    continue@localNodeLoop
                                }
                            }
                            localNode = DelegatableNodeUtils.popOrNull(localNodes)
                        }
                    }
                    ancestor = ancestor.e
                }
            }

            // Once a layout node's chain is exhausted, the search moves to the layout node from
            // N() and restarts at its G.e chain. A null here ends the loop.
            nearestLayoutNode = nearestLayoutNode.N()
            ancestor = nearestLayoutNode?.G?.e
        }

        val node = boundary ?: return

        // The coordinator passed on belongs to the current node, not to the boundary found.
        val coordinator: NodeCoordinator = DelegatableNodeUtils.requireCoordinator(currentNode)
        node.e1(coordinator, CoordinatorFunction(block, coordinator, 26.toByte()))
    }
}
