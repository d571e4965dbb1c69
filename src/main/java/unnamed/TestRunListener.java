/*
 * JUnit run listener that overrides nothing, so every notification reaches the base class's empty
 * handlers.
 */
package unnamed;

import org.junit.runner.notification.RunListener;

public final class TestRunListener extends RunListener {
}
