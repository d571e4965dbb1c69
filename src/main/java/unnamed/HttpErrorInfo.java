/*
 * Holds nothing: its constructor only dereferences the progress tracker, so a null tracker throws
 * NullPointerException.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpErrorInfo {
   public HttpErrorInfo(ProgressTracker progressTracker, HttpResponse httpResponse, Throwable th, int i) {
      progressTracker.getClass();
   }
}
