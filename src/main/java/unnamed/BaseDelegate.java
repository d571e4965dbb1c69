/*
 * Concrete subclass of AbstractDelegate that adds no members of its own.
 */
package unnamed;

public class BaseDelegate extends AbstractDelegate {
}
