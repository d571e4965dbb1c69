/*
 * Base class with two hooks, schedule and cancel, neither of which does anything unless a subclass
 * overrides it.
 */
package unnamed;

public abstract class Schedulable {
    public void cancel() {
    }

    public void schedule() {
    }
}
