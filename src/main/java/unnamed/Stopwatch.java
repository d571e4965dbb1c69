/*
 * Formats elapsed time as text: for variant 1, toString measures nanoseconds since startNanos
 * while running (zero otherwise), picks a unit, and prints four significant digits with a unit
 * suffix; any other variant uses the default Object text.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    /**
     * Built with variant 0, so its toString is the default one.
     */
    public static final Stopwatch UNSET = new Stopwatch(-9223372036854775807L, false);
    public final byte variant;
    public long startNanos;
    public boolean running;

    /**
     * Leaves startNanos at 0 and running false until they are set.
     */
    public Stopwatch(byte variant) {
        this.variant = variant;
    }

    public Stopwatch(long j, boolean z) {
        this.variant = (byte) 0;
        this.startNanos = j;
        this.running = z;
    }

    public String toString() {
        switch (this.variant) {
            case 1: {
                long jNanoTime;
                if (this.running) {
                    jNanoTime = System.nanoTime() - this.startNanos + 0L;
                } else {
                    jNanoTime = 0L;
                }
                // A negative elapsed value fails every unit test and is printed in nanoseconds.
                TimeUnit nanos = TimeUnit.NANOSECONDS;
                TimeUnit unit;
                // pick the largest unit that fits at least once
                if (jNanoTime / 86400000000000L > 0L) {
                    unit = TimeUnit.DAYS;
                } else if (jNanoTime / 3600000000000L > 0L) {
                    unit = TimeUnit.HOURS;
                } else if (jNanoTime / 60000000000L > 0L) {
                    unit = TimeUnit.MINUTES;
                } else if (jNanoTime / 1000000000L > 0L) {
                    unit = TimeUnit.SECONDS;
                } else if (jNanoTime / 1000000L > 0L) {
                    unit = TimeUnit.MILLISECONDS;
                } else if (jNanoTime / 1000L > 0L) {
                    unit = TimeUnit.MICROSECONDS;
                } else {
                    unit = nanos;
                }
                // Divides by nanoseconds per chosen unit; 1,500,000,000 ns passes the seconds
                // test, giving 1.5 and printing 1.500 s, while 999 ns stays in nanoseconds as
                // 999.0 ns.
                double d = (double) jNanoTime / nanos.convert(1L, unit);
                // Locale.ROOT keeps the decimal point as a dot whatever the device locale.
                Locale locale = Locale.ROOT;
                StringBuilder sbS = new StringBuilder(String.format(locale, "%.4g", d)).append(" ");
                String suffix;
                switch (unit) {
                    case NANOSECONDS:
                        suffix = "ns";
                        break;
                    case MICROSECONDS:
                        suffix = "\u03bcs";
                        break;
                    case MILLISECONDS:
                        suffix = "ms";
                        break;
                    case SECONDS:
                        suffix = "s";
                        break;
                    case MINUTES:
                        suffix = "min";
                        break;
                    case HOURS:
                        suffix = "h";
                        break;
                    case DAYS:
                        suffix = "d";
                        break;
                    // unit is always one of the seven cases above, so this branch is not reached.
                    default:
                        Unreachable.fail();
                        return null;
                }
                return sbS.append(suffix).toString();
            }
            default:
                return super.toString();
        }
    }
}
