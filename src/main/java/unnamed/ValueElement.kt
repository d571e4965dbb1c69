/*
 * Pairs a name with any value and gives the pair value equality: two elements are equal when both
 * name and value compare equal. The hash is the name's hash times 31 plus the value's hash, with 0
 * standing in for a null value.
 */
package unnamed

public class ValueElement(
    public final val name: String,
    public final val value: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueElement) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ValueElement(name=$name, value=$value)"
    }
}
