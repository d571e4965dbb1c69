/*
 * Holds one static untyped ThreadLocal, and each thread reads only its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder {

  public static final ThreadLocal CURRENT = new ThreadLocal<>();

}
