/*
 * Final SubscriberBase subclass that adds nothing to its parent.
 */
package unnamed;

public final class NoOpSubclass extends SubscriberBase {
}
