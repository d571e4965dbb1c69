/*
 * Presents one group of a slot table as a CompositionGroup that is also its own iterable of child
 * groups. Children come from SlotGroupIterator and data from SlotGroupData, both built from the
 * same table, group index and source information. It never reports a node.
 */
package unnamed

import androidx.compose.runtime.composer.linkbuffer.a_2
import androidx.compose.runtime.tooling.CompositionGroup

class SlotGroup(
    val table: a_2,
    val group: Int,
    val sourceInformation: GroupSourceInfo,
    val slots: SlotHandler
) : CompositionGroup, Iterable<CompositionGroup> {
    /**
     * key is captured once at construction, while sourceInfo is read from sourceInformation on
     * every access.
     */
    override val key: Any = sourceInformation.key
    override val sourceInfo: String?
        get() = sourceInformation.sourceInfo
    override val compositionGroups: Iterable<CompositionGroup>
        get() = this

    override val data: Iterable<Any?>
        get() = SlotGroupData(table, group, sourceInformation)

    override val node: Any? get() = null
    override fun iterator(): Iterator<CompositionGroup> {
        return SlotGroupIterator(table, group, sourceInformation, slots)
    }

    override val identity: Any?
        get() {
            val buffer = table.b_4
            return slots.handle(buffer)
        }

    /**
     * sourceInformation is left out of both equality and hashCode, so groups differing only in it
     * are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is SlotGroup &&
            other.group == group &&
            other.table == table &&
            other.slots == slots
    }

    override fun hashCode(): Int {
        var result = group
        result = result * 31 + table.hashCode()
        result = result * 31 + slots.hashCode()
        return result
    }
}
