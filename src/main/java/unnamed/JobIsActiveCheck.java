/*
 * Stateless predicate telling whether a coroutine Job is active; with no fields, its single
 * INSTANCE can be reused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class JobIsActiveCheck implements Function1<Job, Boolean> {
    public static final JobIsActiveCheck INSTANCE = new JobIsActiveCheck();

    @Override
    public final Boolean invoke(Job it) {
        return Boolean.valueOf(it.isActive());
    }
}
