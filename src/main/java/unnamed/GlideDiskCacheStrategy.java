/*
 * Glide disk cache strategy whose four answers depend on a variant code. Code 0 decodes from both
 * caches and caches remote data and non-cached resources. Code 1 caches and decodes nothing. Code
 * 2 works only with source data, and code 3 only with transformed resources. Codes outside 0 to 3
 * fall through to a combined rule in each method.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public final class GlideDiskCacheStrategy extends CacheStrategy {
    public final byte variant;

    public GlideDiskCacheStrategy(byte variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final boolean decodesCachedResource() {
        switch (this.variant) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return true;
        }
        // Codes outside 0 to 3 end here, and the same holds in each method below.
        return true;
    }

    @Override
    public final boolean decodesCachedData() {
        switch (this.variant) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isDataCacheable(DataSource dataSource) {
        switch (this.variant) {
            case 0:
                // Only data fetched remotely is written to the data cache.
                return dataSource == DataSource.REMOTE;
            case 1:
                return false;
            case 2:
                // Data read back from the data disk cache or from memory is not written again;
                // data from any other source is.
                return (dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
            case 3:
                return false;
        }
        return dataSource == DataSource.REMOTE;
    }

    @Override
    public final boolean isResourceCacheable(boolean z, DataSource dataSource, EncodeStrategy encodeStrategy) {
        switch (this.variant) {
            case 0:
                // A resource already read from the resource disk cache or from memory is not
                // re-encoded; one from any other source is.
                return (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }
        // Java binds && before ||, so this reads ((z and source is DATA_DISK_CACHE) or source is
        // LOCAL) and strategy is TRANSFORMED. For example, z false with LOCAL and TRANSFORMED
        // gives true, while z false with DATA_DISK_CACHE gives false.
        return (z && dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
    }
}
