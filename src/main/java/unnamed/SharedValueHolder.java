/*
 * Holds one static value, created once at class load by ItemListContent.create.
 */
package unnamed;

public abstract class SharedValueHolder {

    public static final CoroutineScope2 sharedValue;

    public SharedValueHolder() {
    }

    static {
        sharedValue = ItemListContent.create(new DefaultValueSupplier((byte) 13));
    }
}
