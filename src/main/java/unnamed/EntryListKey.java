/*
 * Immutable value key built from a list of media items, a count and a version, equal to another
 * key only when all three match.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;

import java.util.List;

public final class EntryListKey {

  public final ImmutableList items;
  public final int count;
  public final long version;

  public EntryListKey(List<MediaItem> items, int count, long version) {
    // Copying into an ImmutableList means later changes to the caller's list cannot alter this
    // key's equality or hash.
    this.items = ImmutableList.copyOf(items);
    this.count = count;
    this.version = version;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EntryListKey)) {
      return false;
    }
    EntryListKey that = (EntryListKey) obj;
    return items.equals(that.items) && count == that.count && version == that.version;
  }

  @Override
  public final int hashCode() {
    // The three fields are combined with the usual 31 multiplier, so keys that are equal under
    // equals also get equal hashes.
    int result = items.hashCode();
    result = 31 * result + count;
    result = 31 * result + Longs.hashCode(version);
    return result;
  }
}
