package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Orders layout nodes by descending [LayoutNode.q], then by hash code.
 */
object LayoutNodeComparator : Comparator<LayoutNode> {
    override fun compare(node1: LayoutNode, node2: LayoutNode): Int {
        val diff = node2.q.compareTo(node1.q)
        if (diff != 0) {
            return diff
        }
        // Hash code breaks ties, so nodes with equal q rarely compare equal.
        return node1.hashCode().compareTo(node2.hashCode())
    }
}
