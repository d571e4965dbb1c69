/*
 * Empty abstract base for commonmark block parser factories; subclasses still implement tryStart.
 */
package unnamed;

import org.commonmark.parser.block.BlockParserFactory;

public abstract class BlockParserFactoryBase implements BlockParserFactory {
}
