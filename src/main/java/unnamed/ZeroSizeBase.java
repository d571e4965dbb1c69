/*
 * Fixes both ZeroSizeShape constructor values at 0.0f for every subclass.
 */
package unnamed;

public abstract class ZeroSizeBase extends ZeroSizeShape {
    protected ZeroSizeBase() {
        super(0.0f, 0.0f);
    }
}
