/*
 * Mutable timeline settings: disabled by default, with the three numeric fields starting at fixed
 * negative defaults and an empty item list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TimelineConfig {
    public boolean enabled;
    public String id;
    public String title;
    public long startPosition = -9223372036854775807L;
    public long rate = -2147483647L;
    public long duration = -9223372036854775807L;
    public ImmutableList items = ImmutableList.of();
}
