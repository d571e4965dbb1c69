/*
 * Result receiver that turns a session's reply bundle into a SessionToken and passes it to
 * completer.a. On a reply it first clears pending work on callbackHandler, then builds the token
 * using legacyConfig.b. If that throws a RuntimeException, the token from fallbackSupplier is
 * passed instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.media3.session.SessionToken;

import com.google.common.base.Supplier;

public final class SessionResultReceiver extends ResultReceiver {
  public final Handler callbackHandler;
  public final androidx.concurrent.futures.b completer;
  public final androidx.media3.session.legacy.u0 legacyConfig;
  public final Supplier fallbackSupplier;

  public SessionResultReceiver(
      Handler handler,
      Handler callbackHandler,
      androidx.concurrent.futures.b completer,
      androidx.media3.session.legacy.u0 legacyConfig,
      Supplier fallbackSupplier) {
    super(handler);
    this.callbackHandler = callbackHandler;
    this.completer = completer;
    this.legacyConfig = legacyConfig;
    this.fallbackSupplier = fallbackSupplier;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    androidx.concurrent.futures.b resultCompleter = completer;
    // A null token clears every queued callback and message on callbackHandler, whatever its
    // token.
    callbackHandler.removeCallbacksAndMessages(null);
    try {
      resultCompleter.a(SessionToken.fromBundle(resultData, legacyConfig.b));
    } catch (RuntimeException e) {
      resultCompleter.a((SessionToken) fallbackSupplier.get());
    }
  }
}
