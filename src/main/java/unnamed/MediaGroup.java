/*
 * Mutable holder for a group's id, texts, image URL, item list and a score.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class MediaGroup {
    public ImmutableList items;

    public String id;

    public String title;

    public String subtitle;

    public String imageUrl;

    public float maxScore;

    public MediaGroup() {
        this.items = ImmutableList.of();
        // Starts at the lowest finite float, so any finite score compares greater than it.
        this.maxScore = -Float.MAX_VALUE;
    }
}
