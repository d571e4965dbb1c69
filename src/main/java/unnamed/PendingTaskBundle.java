/*
 * Groups a task configuration, a scheduler holder and a Runnable into one value whose fields are
 * fixed at construction.
 */
package unnamed;

public final class PendingTaskBundle {

    public final TaskConfig config;
    public final ConfigHolder3 scheduler;
    public final Runnable onComplete;

    public PendingTaskBundle(TaskConfig config, ConfigHolder3 scheduler, Runnable onComplete) {
        this.config = config;
        this.scheduler = scheduler;
        this.onComplete = onComplete;
    }
}
