/*
 * Holds the settings for a progressive media source: the given data source factory, a new
 * DefaultLoadErrorHandlingPolicy, and an enabled flag that the constructor always sets to true.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.Objects;

public final class ProgressiveMediaSourceConfig {
    public ProgressiveMediaSourceConfig(DataSource.Factory factory)
    {
        // requireNonNull throws NullPointerException if the factory is null.
        this.dataSourceFactory = Objects.requireNonNull(factory);
        this.loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        this.enabled = true;
    }

    public final DataSource.Factory dataSourceFactory;
    public final boolean enabled;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
}
