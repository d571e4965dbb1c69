/*
 * An IStatusCallback binder stub that keeps a Boolean result and a ResultSink given at
 * construction; it declares no methods.
 */
package unnamed;

import com.google.android.gms.common.api.internal.IStatusCallback;

public final class StatusResultCallback extends IStatusCallback.Stub {
   public final Object result;
   public final ResultSink callback;

   public StatusResultCallback(Boolean result, ResultSink callback) {
      super();
      this.result = result;
      this.callback = callback;
   }
}
