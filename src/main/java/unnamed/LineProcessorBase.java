/*
 * Abstract base that adds nothing to Guava's LineProcessor, so subclasses implement every method.
 */
package unnamed;

import com.google.common.io.LineProcessor;

public abstract class LineProcessorBase implements LineProcessor {
}
