/*
 * Snapshot that copies a sample's id and records its creation time in epoch milliseconds.
 * updatedAt starts at zero.
 */
package unnamed;

public final class SampleSnapshot {
    public long updatedAt;
    public final int id;
    public final long createdAt;

    public SampleSnapshot(Sample sample) {
        this.id = sample.id;
        this.createdAt = System.currentTimeMillis();
    }
}
