/*
 * fail always throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

public abstract class Preconditions4 {

  public static final void fail(String message) {
    throw new IllegalArgumentException(message);
  }
}
