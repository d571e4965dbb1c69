/*
 * Records which nested group holds a given slot by searching group source information. recordChild
 * starts the search through findMatch, which walks parts depth first, and each level that matched
 * calls addTraceEntry as the recursion unwinds. addTraceEntry resolves anchors through the
 * subclass's getGroupInfo to count the matched part's index among sibling groups, then appends to
 * the private list that trace exposes.
 */
package unnamed

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.composer.GroupSourceInformation

abstract class CompositionTracer() {
    private val _trace: MutableList<CompositionTraceEntry> = mutableListOf()

    val trace: List<CompositionTraceEntry>
        get() = _trace

    /**
     * Entries are added while the recursion unwinds, so the innermost group comes first. When
     * group G inside the outer group holds the anchor, the trace gains G's entry with the anchor,
     * then the outer group's entry with G.
     */
    fun findMatch(
        parentGroupKey: Int,
        groupSlots: GroupSourceInformation,
        slot: Any?,
    ): Boolean {
        val groupSlotParts = groupSlots.a()
        if (groupSlotParts != null) {
            for (slotIndex in groupSlotParts.indices) {
                val part = groupSlotParts[slotIndex]
                if (part is Anchor) {
                    if (part == slot) {
                        addTraceEntry(groupSlots.key, groupSlots, part)
                        return true
                    }
                } else if (part is GroupSourceInformation) {
                    if (findMatch(parentGroupKey, part, slot)) {
                        addTraceEntry(groupSlots.key, groupSlots, part)
                        return true
                    }
                } else {
                    // Any other part type ends the search; false is returned only if
                    // throwIllegalState returns.
                    throwIllegalState("Unexpected child source info $part")
                    return false
                }
            }
        } else {
            // A part-less group where c() is false matches any slot, and it is recorded under the
            // caller's key with no slot.
            if (!groupSlots.c()) {
                addTraceEntry(parentGroupKey, groupSlots, null)
                return true
            }
            // Could be a key so check to see if the slot has a matching key
            val start = groupSlots.d()
            val end = groupSlots.b()
            if (slot is Int) {
                // The range from d() to b() is half-open: with 3 and 5, slots 3 and 4 match but 5
                // does not. An empty range, 3 and 3, matches slot 3.
                if ((slot >= start && slot < end) || start == end && start == slot) {
                    addTraceEntry(groupSlots.key, groupSlots, null)
                    return true
                }
            }
        }
        return false
    }

    fun addTraceEntry(
        parentGroupKey: Int,
        groupSlots: GroupSourceInformation?,
        slot: Any?,
    ) {
        // When groupSlots is null, its e() is null, or the conversion yields null, the entry has
        // neither source information nor an index.
        val sourceInfo = groupSlots?.e()?.let { androidx.compose.runtime.tooling.b.a(it) }

        val traceEntry = if (sourceInfo != null) {
            if (slot == null) {
                CompositionTraceEntry(parentGroupKey, sourceInfo, null)
            } else {
                // Determine the index of the group
                var groupIndex = 0
                // Counts earlier sibling parts whose e() starts with "C", stopping at the part
                // equal to slot, or counting all parts if slot is absent. For [X starting "C", Y
                // keyed -127 without e() whose two children start with "C", slot] the index is 3.
                val groupSlotParts = groupSlots?.a()
                if (groupSlotParts != null) {
                    for (i in groupSlotParts.indices) {
                        val part = groupSlotParts[i]
                        if (part == slot) break

                        val partInfo = part.toSourceInfo()

                        // Parts keyed -127 (or keyed 0 on an anchor whose key is -127) that have no source
                        // information are looked through: their children are counted instead.
                        if (
                            partInfo != null &&
                            (partInfo.key == -127 || (partInfo.key == 0 && part is Anchor && keyOf(part) == -127)) &&
                            partInfo.e() == null
                        ) {
                            partInfo.a()?.forEach { childPart ->
                                childPart.toSourceInfo()?.let { childInfo ->
                                    childInfo.e()?.let { si ->
                                        if (si.startsWith("C")) groupIndex++
                                    }
                                }
                            }
                        } else {
                            partInfo?.e()?.let { si ->
                                if (si.startsWith("C")) groupIndex++
                            }
                        }
                    }
                }
                CompositionTraceEntry(parentGroupKey, sourceInfo, groupIndex)
            }
        } else {
                CompositionTraceEntry(parentGroupKey, null, null)
        }
        _trace.add(traceEntry)
    }

    abstract fun keyOf(anchor: Anchor): Int

    fun recordChild(
        parentGroupKey: Int,
        parentSourceInfo: Any?,
        childSourceInfo: GroupSourceInfo?,
        slot: Any?,
    ) {
        // Only child information, or parentSourceInfo equal to compositeKeyHashCode, gets
        // recorded. A failed search still records the child with its slot, so an index is computed
        // for it.
        if (childSourceInfo != null || parentSourceInfo == compositeKeyHashCode) {
            if (slot != null && childSourceInfo != null) {
                if (!findMatch(parentGroupKey, childSourceInfo, slot)) {
                    addTraceEntry(parentGroupKey, childSourceInfo, slot)
                }
            } else {
                addTraceEntry(parentGroupKey, childSourceInfo, null)
            }
        }
    }

    abstract fun getGroupInfo(anchor: Anchor): GroupSourceInfo?

    fun Any?.toSourceInfo(): GroupSourceInformation? = when (this) {
        is Anchor -> getGroupInfo(this)
        is GroupSourceInformation -> this
        else -> {
            throwIllegalState("Unexpected child source info $this")
            null
        }
    }
}
