/*
 * Coil disposable for a view's image job. It counts as disposed once the Deferred is no longer
 * active, and dispose cancels the job, with a null cause, only while it is still active.
 */
package unnamed;

import android.view.View;

import coil.request.Disposable;

import kotlinx.coroutines.Deferred;

public final class ViewRequestDisposable implements Disposable {
  public volatile Deferred job;
  public final View view;

  public ViewRequestDisposable(View view, Deferred<? extends ImageContent> job) {
    this.view = view;
    this.job = job;
  }

  @Override
  public Deferred getJob() {
    return job;
  }

  @Override
  public boolean isDisposed() {
    return !job.isActive();
  }

  @Override
  public void dispose() {
    if (isDisposed()) {
      return;
    }
    job.cancel(null);
  }
}
