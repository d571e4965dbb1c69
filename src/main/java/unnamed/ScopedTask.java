/*
 * Base task holding a required TaskScope; scope.getClass() throws on a null scope.
 */
package unnamed;

public abstract class ScopedTask extends BaseTask {
    public final TaskScope scope;

    public ScopedTask(TaskScope scope) {
        scope.getClass();
        this.scope = scope;
    }
}
