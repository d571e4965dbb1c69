/*
 * Passes its source and Observer to LiveDataObserverBase and adds no behaviour of its own.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LiveDataObserverWrapper extends LiveDataObserverBase {

  public LiveDataObserverWrapper(androidx.lifecycle.w source, Observer observer) {
    super(source, observer);
  }
}
