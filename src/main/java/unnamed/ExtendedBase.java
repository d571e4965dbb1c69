/*
 * Abstract subclass of BaseHolder that adds only a no-argument constructor.
 */
package unnamed;

public abstract class ExtendedBase extends BaseHolder {

    public ExtendedBase() {
        super();
    }

}
