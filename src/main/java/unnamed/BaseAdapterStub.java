/*
 * Adds nothing of its own and behaves exactly as BaseDelegate does.
 */
package unnamed;

public class BaseAdapterStub extends BaseDelegate {
}
