/*
 * A mutable float box whose value starts as NaN until it is assigned.
 */
package unnamed;

public final class FloatHolder {
    public float value;

    public FloatHolder() {
        this.value = Float.NaN;
    }
}
