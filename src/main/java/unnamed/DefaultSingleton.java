/*
 * Shared single instance of a BackStackHolder subclass adding no members.
 */
package unnamed;

public final class DefaultSingleton extends BackStackHolder {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
