/*
 * Abstract base that passes 0 to its superclass from both constructors.
 */
package unnamed;

public abstract class CollectionBase extends com.google.common.collect.z {

    public CollectionBase() {
        super(0);
    }

    /**
     * The argument n is ignored.
     */
    public CollectionBase(int n) {
        super(0);
    }
}
