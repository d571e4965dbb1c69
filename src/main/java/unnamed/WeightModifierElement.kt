/*
 * Holds a weight and fill setting, creates a LayoutWeightNode from them and copies both onto an
 * existing node on update. Equality and hashing use both fields, so elements with equal settings
 * compare equal.
 */
package unnamed

class WeightModifierElement(
    val weight: Float,
    val fill: Boolean
) : ModifierNodeElement<LayoutWeightNode>() {
    override fun create(): LayoutWeightNode = LayoutWeightNode(weight, fill)

    override fun update(node: LayoutWeightNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? WeightModifierElement ?: return false
        return weight == element.weight && fill == element.fill
    }

    override fun hashCode(): Int {
        val i = weight.hashCode() * 31
        return fill.hashCode() + i
    }
}
