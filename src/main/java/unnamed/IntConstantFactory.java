/*
 * Dagger factory that returns a constant int value, boxed, on each get call.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class IntConstantFactory implements Factory {
  @Override
  public final Object get() {
    return (int) PlaybackCompletedConstantsKt.CONSTANT_VALUE;
  }
}
