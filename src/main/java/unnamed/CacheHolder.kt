/*
 * Holds a BoundedPool sized by size, or null when size is 1, plus two settable references.
 */
package unnamed

class CacheHolder(size: Int = 8) {
    val buffer: BoundedPool? =
        if (size == 1) null
        else BoundedPool(size)

    var helper: ViewCache? = null
    var strategy: ItemMeasureState? = null
}
