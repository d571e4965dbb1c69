/*
 * Links one RxJava Observer to a SubscriptionRegistry parent. dispose marks it disposed and
 * removes it from the parent, and test forwards each value to the observer until it is disposed.
 * test always returns false, so as an AppendOnlyLinkedArrayList predicate it never ends a
 * traversal early.
 */
package unnamed;

import com.jakewharton.rxrelay3.AppendOnlyLinkedArrayList$NonThrowingPredicate;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObserverSubscription
  implements Disposable, AppendOnlyLinkedArrayList$NonThrowingPredicate
{
  public final Observer downstream;
  public final SubscriptionRegistry parent;
  public boolean fused;
  public boolean emitting;
  public boolean hasPending;
  /**
   * Volatile so that a dispose on one thread is seen by test on another.
   */
  public volatile boolean disposed;
  public long index;
  public EmissionQueue queue;
  
  public ObserverSubscription(Observer paramObserver, SubscriptionRegistry paramParent)
  {
    this.downstream = paramObserver;
    this.parent = paramParent;
  }
  
  public final void dispose()
  {
    if (!this.disposed)
    {
      this.disposed = true;
      this.parent.remove(this);
    }
  }
  
  public final boolean isDisposed()
  {
    return this.disposed;
  }
  
  public final boolean test(Object paramObject)
  {
    if (!this.disposed) {
      this.downstream.onNext(paramObject);
    }
    return false;
  }
}
