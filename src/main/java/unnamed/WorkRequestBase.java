/*
 * Base work request holding a UUID id, a WorkSpec and a set of tags, all set by the constructor.
 * getTags returns the stored set itself, not a copy.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * Work request base class.
 */

public abstract class WorkRequestBase {
    public final UUID id;
    public final WorkSpec workSpec;
    private Set<String> mTags;

    public WorkRequestBase(UUID id, WorkSpec workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.mTags = tags;
    }

    public final Set getTags() {
        return this.mTags;
    }
}
