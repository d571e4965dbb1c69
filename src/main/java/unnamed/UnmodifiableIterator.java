package unnamed;

import java.util.Iterator;

/**
 * An iterator that does not support the {@code remove} operation.
 */
public abstract class UnmodifiableIterator implements Iterator {
  /**
   * Always throws and leaves the underlying data unmodified.
   */
  @Override
  public final void remove() {
    // Declared final, so no subclass can make removal work.
    throw new UnsupportedOperationException();
  }
}
