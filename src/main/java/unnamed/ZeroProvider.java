/*
 * A shared MaskProvider instance whose value is always zero.
 */
package unnamed;

public final class ZeroProvider extends MaskProvider {
    public static final ZeroProvider instance = new ZeroProvider();

    @Override
    public final int value() {
        return 0;
    }
}
