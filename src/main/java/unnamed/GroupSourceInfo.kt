/*
 * Models a tree of source groups in which each children list mixes NodeRange entries with nested
 * GroupSourceInfo nodes. The GroupSourceInformation getters expose its key, source text, source
 * length and children.
 */
package unnamed

import androidx.compose.runtime.composer.GroupSourceInformation

class GroupSourceInfo(
    @JvmField val key: Int,
    val sourceInfo: String,
    val sourceLength: Int
) : GroupSourceInformation {
    var children: ArrayList<Any>? = null

    fun containsRecursive(range: NodeRange): Boolean =
        children?.any { it == range || it is GroupSourceInfo && it.containsRecursive(range) }
            ?: false

    /**
     * Follows the last nested group at each level and returns this when a level has none.
     */
    fun getLastNestedGroup(): GroupSourceInfo =
        children?.lastOrNull { it is GroupSourceInfo }
            ?.let { (it as GroupSourceInfo).getLastNestedGroup() } ?: this

    fun removeChild(range: NodeRange): Boolean {
        children?.let {
            // Iterating backwards means removeAt never shifts an entry that is still to be
            // visited.
            for (i in it.size - 1 downTo 0) {
                when (val group = it[i]) {
                    is NodeRange ->
                        if (group === range) {
                            it.removeAt(i)
                        }
                    is GroupSourceInfo ->
                        if (!group.removeChild(range)) {
                            // Nested groups that the removal leaves empty are pruned as well.
                            it.removeAt(i)
                        }
                    else -> continue
                }
            }
            // Returns false only when this call emptied the list; a list that was already null
            // returns true.
            if (it.isEmpty()) {
                children = null
                return false
            }
        }
        return true
    }

    override fun getKey(): Int = key
    override fun e(): String = sourceInfo
    override fun d(): Int = sourceLength
    override fun a(): ArrayList<Any>? = children
    override fun b(): Int = 0
    override fun c(): Boolean = false
}
