/*
 * A job that returns false from childCancelled, as SupervisorJob does, so a child's failure does
 * not cancel this job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NonPropagatingJobScope extends ParentedJob {
    public NonPropagatingJobScope(final Job job) {
        super(job);
    }

    @Override
    public final boolean childCancelled(final Throwable cause) {
        return false;
    }
}
