/*
 * Holds a packed int and reads its top byte as 0–255; for example, 0x80FF0000 gives 128.
 */
package unnamed;

public class ArgbColor {
    public final int value;

    public ArgbColor(int value) {
        this.value = value;
    }

    public final int alpha() {
        return (value >>> 24) & 0xFF;
    }
}
