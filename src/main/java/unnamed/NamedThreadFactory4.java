/*
 * Thread factory that creates each thread through a delegate, then renames it using a format
 * pattern from the builder and a shared counter.
 */
package unnamed;

import androidx.test.espresso.util.concurrent.ThreadFactoryBuilder;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory4
    implements ThreadFactory {
  public final ThreadFactoryBuilder builder;
  public final ThreadFactory delegate;
  public final AtomicLong count;

  public NamedThreadFactory4(ThreadFactoryBuilder builder, ThreadFactory threadFactory2, AtomicLong atomicLong) {
    this.builder = builder;
    this.delegate = threadFactory2;
    this.count = atomicLong;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    ThreadFactory threadFactory = this.delegate;
    Thread thread = threadFactory.newThread(runnable);
    String string1 = this.builder.a;
    // getAndIncrement gives each thread a distinct number even when callers run concurrently. For
    // example, pattern worker-%d with the counter at 3 names the thread worker-3 and leaves the
    // counter at 4.
    long l = this.count.getAndIncrement();
    Long l2 = l;
    Object[] formatArgs = {l2};
    // Locale.ROOT keeps number formatting independent of the default locale.
    Locale locale = Locale.ROOT;
    String string2 = String.format(locale, string1, formatArgs);
    thread.setName(string2);
    return thread;
  }
}
