/*
 * An AbstractSet base that hands removeAll to z1.k. retainAll throws NullPointerException on a
 * null collection before the inherited logic runs.
 */
package unnamed;

import com.google.common.collect.z1;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class NullSafeAbstractSet<E> extends AbstractSet<E> {

  @Override
  public boolean removeAll(Collection<?> c) {
    return z1.k(this, c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    Objects.requireNonNull(c);
    return super.retainAll(c);
  }
}
