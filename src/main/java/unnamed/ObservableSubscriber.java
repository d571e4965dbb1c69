/*
 * Each invoke subscribes the stored Observable to a StateSetterFunction over the MutableState and
 * returns a SubscriptionDisposer holding the new Disposable, so every call opens a separate
 * subscription.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

public final class ObservableSubscriber
    implements Function1 {
  public ObservableSubscriber(Object observable, MutableState state) {
    this.observable = observable;
    this.state = state;
  }

  @Override
  public Object invoke(Object o) {
    // The argument must be an ActionTarget; any other type throws ClassCastException.
    ActionTarget event = (ActionTarget) o;
    StateSetterFunction setter = new StateSetterFunction(state);
    Disposable disposable = ((Observable) observable).subscribe(setter::invoke);
    return new SubscriptionDisposer(disposable);
  }

  public final Object observable;
  public final MutableState state;
}
