/*
 * Mutable box for one object; value can be replaced at any time after construction.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;

    public ValueHolder2(Object value2) {
        this.value = value2;
    }
}
