/*
 * Extends SimpleBase and adds no members of its own.
 */
package unnamed;

public class SimpleSubclass extends SimpleBase {

}
