package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Mutable set of range values paired with secondary values, kept in a red-black tree
 * ordered by range start.
 */
class RangeTreeSet(al: RangeTreeSet? = null) {

    companion object {
        /** Value of the index of the sentinel node (and the root when the tree is empty). */
        const val NIL_INDEX = 0

        // node colors as written by setColor()
        private const val RED = 0
        /**
         * These constants are only codes for setColor()/color(); in storage a set sign bit means
         * RED.
         */
        private const val BLACK = 1
    }

    /** Secondary values associated with the range values in [nodes]. */
    val values: ValueList<Any?>

    /**
     * Each node in the tree is represented by four Longs.
     * <ul>
     * <li>The node index is the same index as its first Long.</li>
     * <li>In the first field, bit 63 is the node color (set == red), bit 31 marks a
     * deleted node, and bits 30-0 are the parent node index.</li>
     * <li>The second field contains the left child node index in bits 63-32, and the
     * right child index in bits 31-0.</li>
     * <li>In the third field, bits 63-32 are the range start, and bits 30-0
     * are the range end.</li>
     * <li>The fourth field contains the range extents (calculated and maintained by the tree).
     * The minimum range extent in bits 63-32, the maximum extent in bits 31-0.</li>
     * </ul>
     *
     * Note that range values must be such that bit 31 is never set.
     */
    val nodes: LongList

    val sentinel: Int
    var root: Int

    // number of deleted items (item flagged via bit 31 in field 0)
    var deletedCount: Int
    val sorted: Boolean
    /**
     * Created on first compact() and kept for reuse.
     */
    var scratchBuffer: IntList2? = null

    init {
        // Copies the list contents, so later inserts or removals on one set do not change the
        // other's lists.
        if (al != null) {
            // shallow copy
            this.values = ValueList(al.values.size)
            values.addAll(al.values)

            nodes = LongList(al.nodes.size).also {
                it.addAll(al.nodes)
            }

            sentinel = al.sentinel
            root = al.root

            deletedCount = al.deletedCount
            sorted = al.sorted
        } else {
            this.values = ValueList()
            // Each node has four fields; the fourth field is the range spanned
            // by that node and its children.
            nodes = LongList()

            // store range extents in the sentinel
            val maxVal = packLongs(Int.MAX_VALUE, Int.MIN_VALUE, false, false)
            val index = nodes.size
            // The sentinel must read as BLACK, because the fixups call color() on it as a missing
            // child or nephew.
            nodes.add(packLongs(NIL_INDEX, NIL_INDEX, false, false))
            nodes.add(0L)
            // Int.MAX_VALUE as the minimum extent keeps an empty child from lowering a parent's
            // minimum in updateAggregates.
            nodes.add(maxVal)
            nodes.add(maxVal)

            // values holds one entry per node at i / 4, so the sentinel needs a placeholder.
            values.add(null) // ranges skip the sentinel node

            sentinel = index
            root = index

            deletedCount = 0
            sorted = true
        }
    }

    /**
     * Inserts the node at [index] into the tree, ordered by range start, and rebalances
     * the tree.
     *
     * @param index node index of the range to insert
     */
    fun insert(index: Int) {
        // Expects the node's four fields already stored, with sentinel children, a RED color and
        // field 3 holding its own range. The fixup below never sets the new node red.
        val rangeIndex: Int = index

        var y = sentinel
        var x = root
        while (x != sentinel) {
            y = x

            val start = getStart(rangeIndex)

            // Equal starts go left, so duplicate starts are allowed.
            x = if (start <= getStart(x)) getLeft(x) else getRight(x)
        }

        // 'y' is the parent of the new node
        setParent(rangeIndex, y)
        if (y == sentinel) {
            root = rangeIndex
        } else {
            val start = getStart(rangeIndex)
            val ys = getStart(y)

            if (start <= ys) {
                setLeft(y, rangeIndex)
            } else {
                setRight(y, rangeIndex)
            }
        }

        // red-black fixup, starting from the new node
        updateAggregates(y)
        var x1 = rangeIndex
        while (x1 != root && color(getParent(x1)) == RED) {
            val xp = getParent(x1)

            val xpp = getParent(xp)
            if (xp == getLeft(xpp)) {
                val y1: Int = getRight(xpp)

                // Red uncle: recolor and move the violation up two levels.
                if (color(y1) == RED) {
                    setColor(y1, BLACK)
                    setColor(xp, BLACK)
                    setColor(xpp, RED)
                    x1 = xpp
                } else {
                    // The node is an inner grandchild, so rotate it into line before the outer
                    // rotation.
                    if (x1 == getRight(xp)) {
                        x1 = xp
                        rotateLeft(x1)
                    }
                    setColor(getParent(x1), BLACK)
                    setColor(xpp, RED)
                    rotateRight(xpp)
                }
            } else {
                val y1: Int = getLeft(xpp)
                if (color(y1) == RED) {
                    setColor(y1, BLACK)
                    setColor(xp, BLACK)
                    setColor(xpp, RED)
                    x1 = xpp
                } else {
                    if (x1 == getLeft(xp)) {
                        x1 = xp
                        rotateRight(x1)
                    }
                    setColor(getParent(x1), BLACK)
                    setColor(xpp, RED)
                    rotateLeft(xpp)
                }
            }
        }

        setColor(root, BLACK)
    }

    fun compact() {
        if (deletedCount == 0) {
            return
        }

        // The map holds one entry per old node, giving that node's new offset. Example: with 4
        // nodes and node 2 deleted, the map is [0, 4, 4, 8]. Any offset held outside this set is
        // invalid after compaction.
        val indexMapBuffer = getScratchBuffer()
        indexMapBuffer.ensureCapacity(nodeCount())
        val indexMap = indexMapBuffer // convert from old indices to new indices

        var removedCount = 0
        val resultSize = nodeCount()
        for (i in 0 until resultSize) {
            val index = i * 4
            val nodeStatus = nodes[index]
            val isForDeletion = isLowFlagSet(nodeStatus)
            if (isForDeletion) {
                ++removedCount
            }
            indexMap.add((i - removedCount) * 4)
        }

        // The sentinel at offset 0 is never moved; live nodes shift down over deleted ones.
        root = indexMap[root / 4]

        var a = 4
        var fi = 4
        val end = nodes.size
        while (a < end) {
            val nodeVal = nodes[a]
            val isForDeletionBit = isLowFlagSet(nodeVal)
            if (isForDeletionBit) {
                a += 4 // Doesn't affect the index map, doesn't affect the output.
                continue
            }
            val advance = fi != a
            if (advance) {
                // Keeps the color and flag bits and rewrites only the parent. The node's range,
                // extents and value move with it.
                nodes[fi] = ((nodeVal and 0x7fffffffL.inv()) or indexMap[(nodeVal and 0x7fffffffL).toInt() / 4].toLong())
                val oldTwo = nodes[a + 1]
                val newTwo = ((indexMap[(oldTwo shr 32).toInt() / 4].toLong() shl 32) or (indexMap[(oldTwo and 0xffffffffL).toInt() / 4].toLong() and 0xffffffffL))
                nodes[fi + 1] = newTwo
                nodes[fi + 2] = nodes[a + 2]
                nodes[fi + 3] = nodes[a + 3]
                values[fi / 4] = values[a / 4]
            } else {
                // This node keeps its slot, but its parent and children may have moved.
                nodes[fi] = (nodeVal and 0x7fffffffL.inv()) or indexMap[(nodeVal and 0x7fffffffL).toInt() / 4].toLong()
                val oldTwo = nodes[a + 1]
                val newTwo = ((indexMap[(oldTwo shr 32).toInt() / 4].toLong() shl 32) or (indexMap[(oldTwo and 0xffffffffL).toInt() / 4].toLong() and 0xffffffffL))
                nodes[fi + 1] = newTwo
            }
            a += 4
            fi += 4
        }

        nodes.removeRange(fi, end)
        // values were shifted in step with nodes, so the tail entries are stale.
        values.removeRange(values.size - deletedCount, values.size)
        deletedCount = 0
        // Empties the buffer so the next compact() appends from the start.
        indexMapBuffer.size = 0
    }

    /**
     * Example: with 100 nodes (sentinel included), compaction runs once 50 are deleted.
     */
    fun maybeCompact() {
        // compact once there are more than 64 nodes and at least half of them are deleted
        if (nodeCount() > 64 && deletedCount >= nodeCount() / 2) {
            compact()
        }
    }

    /**
     * Unlinks z0 only; it does not flag the node or change deletedCount.
     */
    fun remove(z0: Int) {
        var y = z0

        var colorY = color(y)

        val x: Int
        // The parent of x is tracked separately because replaceChild never writes the sentinel's
        // parent.
        val xp: Int
        if (getLeft(z0) == sentinel) {
            x = getRight(z0)
            xp = getParent(z0)
            replaceChild(z0, getRight(z0))
            updateAggregates(xp)
            updateAggregates(sentinel)
        } else if (getRight(z0) == sentinel) {
            x = getLeft(z0)
            xp = getParent(z0)
            replaceChild(z0, getLeft(z0))
            updateAggregates(xp)
            updateAggregates(sentinel)
        } else {
            y = getRight(z0)
            while (getLeft(y) != sentinel) {
                y = getLeft(y)
            }

            colorY = color(y)
            x = getRight(y)
            xp = if (getParent(y) == z0) {
                y
            } else {
                val parentY = getParent(y).also {
                    replaceChild(y, getRight(y))
                }
                setRight(y, getRight(z0))
                setParent(getRight(y), y)
                parentY
            }

            setLeft(y, getLeft(z0))
            setParent(getLeft(y), y)
            setColor(y, color(z0))

            // y takes z0's place, so it starts from z0's extents before they are recomputed.
            setAggregate(y, nodes[z0 + 3])

            replaceChild(z0, y)
            updateAggregates(xp)
            updateAggregates(y)
        }

        // Removing a red node leaves every black height unchanged.
        if (colorY == RED) {
            return
        }

        var x1 = x
        var xp1 = xp

        // x1 carries an extra black until it reaches a red node or the root.
        while (x1 != root && color(x1) == BLACK) {
            if (x1 == getLeft(xp1)) {
                var w: Int = getRight(xp1)

                // A red sibling is rotated up so that the sibling becomes black.
                if (color(w) == RED) {
                    setColor(w, BLACK)
                    setColor(xp1, RED)
                    rotateLeft(xp1)
                    w = getRight(xp1)
                }
                // Both nephews are black, so push the extra black up to the parent.
                if (color(getLeft(w)) == BLACK && color(getRight(w)) == BLACK) {
                    setColor(w, RED)
                    x1 = xp1
                    xp1 = getParent(xp1)
                } else {
                    // Make the far nephew red so the final rotation applies.
                    if (color(getRight(w)) == BLACK) {
                        setColor(getLeft(w), BLACK)
                        setColor(w, RED)
                        rotateRight(w)
                        w = getRight(xp1)
                    }
                    setColor(w, color(xp1))
                    setColor(xp1, BLACK)
                    setColor(getRight(w), BLACK)
                    rotateLeft(xp1)
                    x1 = root
                }
            } else {
                var w: Int = getLeft(xp1)

                if (color(w) == RED) {
                    setColor(w, BLACK)
                    setColor(xp1, RED)
                    rotateRight(xp1)
                    w = getLeft(xp1)
                }
                if (color(getRight(w)) == BLACK && color(getLeft(w)) == BLACK) {
                    setColor(w, RED)
                    x1 = xp1
                    xp1 = getParent(xp1)
                } else {
                    if (color(getLeft(w)) == BLACK) {
                        setColor(getRight(w), BLACK)
                        setColor(w, RED)
                        rotateLeft(w)
                        w = getLeft(xp1)
                    }
                    setColor(w, color(xp1))
                    setColor(xp1, BLACK)
                    setColor(getLeft(w), BLACK)
                    rotateRight(xp1)
                    x1 = root
                }
            }
        }
        setColor(x1, BLACK)
    }

    /**
     * Rotate node x to the left.
     */
    fun rotateLeft(x: Int) {

        // Set parent links.
        val y = getRight(x)
        setRight(x, getLeft(y))
        if (getLeft(y) != sentinel) {
            setParent(getLeft(y), x)
        }
        setParent(y, getParent(x))

        if (getParent(x) == sentinel) {
            root = y
        } else {
            if (getLeft(getParent(x)) == x) {
                setLeft(getParent(x), y)
            } else {
                setRight(getParent(x), y)
            }
        }

        // Link x and y.
        setLeft(y, x)
        setParent(x, y)

        // x is now y's child, so its extents must be current before y's are computed. The second
        // call covers y when x is unchanged and the first call stops early.
        updateAggregates(x)
        updateAggregates(getParent(x))
    }

    fun rotateRight(x: Int) {

        // Set parent links.
        val y = getLeft(x)
        setLeft(x, getRight(y))
        if (getRight(y) != sentinel) {
            setParent(getRight(y), x)
        }
        setParent(y, getParent(x))

        if (getParent(x) == sentinel) {
            root = y
        } else {
            if (getRight(getParent(x)) == x) {
                setRight(getParent(x), y)
            } else {
                setLeft(getParent(x), y)
            }
        }

        // Link x and y.
        setRight(y, x)
        setParent(x, y)

        updateAggregates(x)
        updateAggregates(getParent(x))
    }

    fun setColor(i: Int, c: Int) {
        val pre = nodes[i]

        val flagSet = pre or Long.MIN_VALUE
        val flagUnset = pre and Long.MAX_VALUE

        nodes[i] = if (c == RED) flagSet else flagUnset
    }

    /**
     * Marks the entry as deleted at the index.
     */
    fun markDeleted(forDeletion: Int) {
        // Calling this twice on the same node counts it twice.
        nodes[forDeletion] = nodes[forDeletion] or 0x80000000L
        ++deletedCount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeTreeSet) return false

        // Different root extents give a quick rejection.
        if (nodes[root + 3] != other.nodes[other.root + 3])
            return false

        val thisSize = nodeCount() - deletedCount
        val otherSize = other.nodeCount() - other.deletedCount

        if (thisSize != otherSize) {
            return false
        }

        var i = 4

        var otherI = 4

        // Live nodes are compared in storage order, not tree order, so the same ranges added in a
        // different order compare unequal.
        while (i < nodes.size && otherI < other.nodes.size) {
            val iSkip = isLowFlagSet(nodes[i])
            if (iSkip) {
                i += 4
                continue
            }

            val otherskip = isLowFlagSet(other.nodes[otherI])
            if (otherskip) {
                otherI += 4
                continue
            }

            // compare nodes
            if (!(nodes[i + 2] == other.nodes[otherI + 2] && (values[i / 4] == other.values[otherI / 4])))
                return false

            i += 4
            otherI += 4
        }

        return true
    }

    override fun hashCode(): Int {
        var hashCode = 0
        var i = 4
        while (i < nodes.size) {
            val skip = isLowFlagSet(nodes[i])
            if (skip) {
                i += 4
                continue
            }

            // Int overflow wraps, which is fine for a hash. The walk uses the same order as
            // equals.
            hashCode = hashCode * 31 + getStart(i)
            hashCode = hashCode * 31 + getEnd(i)
            val get = values[i / 4]
            hashCode = hashCode * 31 + (get?.hashCode() ?: 0)

            i += 4
        }
        return hashCode
    }

    fun color(i: Int): Int {
        // A set sign bit means RED.
        return when (nodes[i].isSignBitSet()) {
            true -> RED
            false -> BLACK
        }
    }

    fun getEnd(i: Int): Int {
        // Masks to 31 bits so the bit 31 position never reaches the end value.
        return (readKeyBits(i) and 0x7fffffffL).toInt()
    }

    fun getLeft(i: Int): Int {
        val highBits: Long = nodes[i + 1] shr 32

        return highBits.toInt()
    }

    fun getMax(i: Int): Int {
        val low = nodes[i + 3] and 0x7fffffffL
        return low.toInt()
    }

    fun getMin(i: Int): Int {
        return (nodes[i + 3]).extractHigh()
    }

    /**
     * Parent node index of the node.
     */
    fun getParent(i: Int): Int {
        // Excludes bit 31, the deletion flag, from the parent index.
        return (nodes[i] and 0x7fffffffL).toInt()
    }

    fun getRight(i: Int): Int {
        return (nodes[i + 1] and 0xffffffffL).toInt()
    }

    fun getStart(i: Int): Int {
        return readKeyBits(i).extractHigh()
    }

    fun readKeyBits(index: Int): Long {
        return nodes[index + 2]
    }

    fun getScratchBuffer(): IntList2 {
        if (scratchBuffer == null) {
            scratchBuffer = IntList2()
        }
        return scratchBuffer!!
    }

    fun nodeCount(): Int {
        return nodes.size / 4
    }

    fun replaceChild(i: Int, d: Int) {
        if (i == d) {
            return
        }

        // A parent equal to the sentinel means i is the root.
        if (getParent(i) == sentinel) {
            root = d
        } else {
            if (i == getLeft(getParent(i))) {
                setLeft(getParent(i), d)
            } else {
                setRight(getParent(i), d)
            }
        }

        // The sentinel's parent is never written, which is why remove() tracks xp itself.
        if (d == sentinel) {
            return
        }

        setParent(d, getParent(i))
    }

    /**
     * Set the parent pointer of a node.
     */
    fun setParent(i: Int, parent: Int) {
        val parentRef = parent.toLong()
        // Only bits 30-0 are replaced, so the color and deletion flag survive.
        nodes[i] = (nodes[i] and 0x7fffffffL.inv()) or parentRef
    }

    fun setLeft(i: Int, left: Int) {
        val two = nodes[i + 1]
        val leftRef = left.toLong()
        nodes[i + 1] = ((two and 0xffffffffL) or (leftRef shl 32))
    }

    fun setRight(i: Int, rightVal: Int) {
        val two = (nodes[i + 1] shr 32).toInt()
        // Masking keeps a negative index from overwriting the left child in the high half.
        val rightRef = rightVal.toLong() and 0xffffffffL
        nodes[i + 1] = (two.toLong() shl 32) or rightRef
    }

    /**
     * Recomputes the range extents of the node and its ancestors, stopping at the
     * first node whose extents are unchanged.
     */
    fun updateAggregates(index: Int) {
        var i = index
        // Example: a node [10, 20] with left extents [5, 12] and an empty right child gets [5,
        // 20]. Ancestors depend only on their children's extents, so the walk stops at the first
        // unchanged node.
        while (i != sentinel) {
            val boundsNode = nodes[i + 3]
            val oldStart = boundsNode.extractHigh()
            val oldEnd = boundsNode and 0x7fffffffL
            val start = min(getStart(i), min(getMin(getLeft(i)), getMin(getRight(i))))
            val end = max(getEnd(i), max(getMax(getLeft(i)), getMax(getRight(i))))
            if (oldStart == start && oldEnd.toInt() == end) {
                break
            }
            setAggregate(i, packLongs(start, end, false, false))
            i = getParent(i)
        }
    }

    fun setAggregate(i: Int, data: Long) {
        nodes[i + 3] = data
    }
}
