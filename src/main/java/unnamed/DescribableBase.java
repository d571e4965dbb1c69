/*
 * Abstract base that implements JUnit's Describable and adds no members.
 */
package unnamed;

import org.junit.runner.Describable;

public abstract class DescribableBase implements Describable {
}
