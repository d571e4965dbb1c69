/*
 * Concrete subclass that inherits all behavior from ExtensionBase unchanged.
 */
package unnamed;

public final class EmptyExtension extends ExtensionBase {
}
