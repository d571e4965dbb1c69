/*
 * Declares a single abstract execute hook that subclasses implement to run their work.
 */
package unnamed;

public abstract class AbstractTask {
  public abstract void execute();
}
