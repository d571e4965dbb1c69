/*
 * Holds one shared instance created at class load; the class has no state or behaviour.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE;

    static {
        INSTANCE = new SingletonHolder2();
    }
}
