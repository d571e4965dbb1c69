/*
 * TypeToken2 subclass whose only constructor passes 0 to its superclass.
 */
package unnamed;

public final class ZeroFlagHolder extends TypeToken2 {

    public ZeroFlagHolder() {
        super(0);
    }
}
