/*
 * Holds one scope, created once at class load by ItemListContent.createScope on
 * Dispatchers.dispatcher.
 */
package unnamed;

public abstract class CoroutineScopes {
    public static final CoroutineScope2 SCOPE = ItemListContent.createScope(Dispatchers.dispatcher);
}
