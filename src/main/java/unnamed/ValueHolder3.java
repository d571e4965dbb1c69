/*
 * Gives each instance its own ValueTarget and calls init on it once during construction.
 */
package unnamed;

public class ValueHolder3 {

    public final ValueTarget value = new ValueTarget();

    {
        this.value.init();
    }
}
