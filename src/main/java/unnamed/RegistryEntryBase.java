/*
 * Abstract subclass of AbstractEntry that adds no members of its own.
 */
package unnamed;

public abstract class RegistryEntryBase extends AbstractEntry {
}
