/*
 * Provides a single shared BaseSingleton instance that adds and overrides nothing.
 */
package unnamed

public object DefaultSingleton3 : BaseSingleton() {
}
