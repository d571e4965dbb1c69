/*
 * Holds one changeable float, starting at 0 unless one is given.
 */
package unnamed;

public final class MutableFloat {

    public float value;

    public MutableFloat(float value) {
        this.value = value;
    }

    public MutableFloat() {
        this.value = 0.0f;
    }
}
