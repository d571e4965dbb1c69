/*
 * Holds five AtomicReferenceFieldUpdater instances, created once in the static initializer, for
 * atomic compare-and-set on reference fields. Two updaters work on ThreadNode fields, one of type
 * Thread and one of type ThreadNode. Three work on ResultCell fields, of types ThreadNode,
 * Singleton and Object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends ArrayIterators {

    public static final AtomicReferenceFieldUpdater threadUpdater;

    public static final AtomicReferenceFieldUpdater nodeUpdater;

    public static final AtomicReferenceFieldUpdater waiterUpdater;

    public static final AtomicReferenceFieldUpdater listenerUpdater;

    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        // newUpdater requires the named field to be a volatile reference field of the given type
        // declared in the holder class, and it throws at class initialization if that does not
        // hold.
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ThreadNode.class,
                        Thread.class,
                "");

        nodeUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ThreadNode.class,
                        ThreadNode.class,
                "");

        waiterUpdater = AtomicReferenceFieldUpdater.newUpdater(ResultCell.class,
                        ThreadNode.class,
                "");

        listenerUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ResultCell.class,
                        Singleton.class,
                "");

        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(ResultCell.class,
                        Object.class,
                "");
    }
}
