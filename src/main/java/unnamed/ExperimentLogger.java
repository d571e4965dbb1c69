/*
 * Logs under the "Experiment" tag with android.util.Log. Debug messages are written only when
 * debugEnabled was set at construction, while warnings are always written.
 */
package unnamed;

import android.util.Log;

import com.amplitude.experiment.util.ILogger;

public final class ExperimentLogger implements ILogger {

    public final boolean debugEnabled;

    public ExperimentLogger(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public final void debug(String str) {
        if (this.debugEnabled) {
            Log.d("Experiment", str);
        }
    }

    public final void warn(String str) {
        Log.w("Experiment", str);
    }
}
