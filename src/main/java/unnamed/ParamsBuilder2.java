/*
 * A mutable holder that starts with a null label, fixed default width, height and timeout values,
 * and an empty item list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ParamsBuilder2 {
    public String label;
    public int maxWidth = -2147483647;
    public int maxHeight = -2147483647;
    public long timeoutUs = -9223372036854775807L;
    public ImmutableList items = ImmutableList.of();
}
