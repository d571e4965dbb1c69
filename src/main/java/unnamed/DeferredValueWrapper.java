/*
 * DeferredValue built from the given function, with null passed as the superclass's second
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValueWrapper extends DeferredValue {
  public DeferredValueWrapper(Function0<Object> function) {
    super(function, null);
  }
}
