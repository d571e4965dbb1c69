/*
 * Holds an integer index with an optional label and hint, both null by default.
 */
package unnamed

class LabeledIndex(
    val index: Int,
    val label: String? = null,
    val hint: String? = null,
)
