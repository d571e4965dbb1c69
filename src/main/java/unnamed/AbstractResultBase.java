/*
 * An abstract subclass of BaseResult that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractResultBase extends BaseResult {
}
