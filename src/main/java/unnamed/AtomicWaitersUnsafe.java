/*
 * Performs compare-and-swap and plain writes on fields of ValueHolder5 and Waiter2 through
 * sun.misc.Unsafe, using field offsets that the static initializer resolves once. The head,
 * listeners and value offsets point at ValueHolder5 fields c, b and a, and the thread and next
 * offsets at Waiter2 fields a and b. The getAndClear methods build on the CAS methods to swap in a
 * TOMBSTONE and hand back what the field held before.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class AtomicWaitersUnsafe extends AtomicHelperBase {
    /**
     * Stays null when Unsafe could not be obtained or any field lookup failed, since it is only
     * assigned after all five offsets resolve.
     */
    public static final Unsafe unsafe;
    public static final long headOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    @Override
    public final void setThread(Waiter2 node, Thread newValue) {
        unsafe.putObject(node, threadOffset, newValue);
    }

    @Override
    public final void setNext(Waiter2 node, Waiter2 newValue) {
        unsafe.putObject(node, nextOffset, newValue);

    }

    /**
     * Retries only while the field still holds cmp, so it returns true once the swap succeeds and
     * false as soon as another value is seen.
     */
    @Override
    public final boolean casHead(ValueHolder5 holder, Waiter2 cmp, Waiter2 val) {
        for(;;) {
            if(unsafe.compareAndSwapObject(holder, headOffset, cmp, val))
                return true;
            if(unsafe.getObject(holder, headOffset) != cmp)
                return false;
        }
    }

    @Override
    public final boolean casItem(ListenerNode obj, Listener cmp, Listener val) {
        for(;;) {
            if(unsafe.compareAndSwapObject(obj, listenersOffset, cmp, val))
                return true;
            if(unsafe.getObject(obj, listenersOffset) != cmp)
                return false;
        }

    }

    @Override
    public final Waiter2 getAndClearHead(ListenerNode obj) {
        Waiter2 top;
        // Spins until the head already is TOMBSTONE or the swap from the value just read to
        // TOMBSTONE succeeds; the result is the prior head, or TOMBSTONE if it was already
        // cleared.
        while ((top = obj.c) != Waiter2.TOMBSTONE && !casHead(obj, top, Waiter2.TOMBSTONE)) {
            // spin
        }
        return top;
    }

    @Override
    public final Listener getAndClearItem(ListenerNode obj) {
        Listener cur;
        while ((cur = obj.b) != Listener.TOMBSTONE && !casItem(obj, cur, Listener.TOMBSTONE)) {
            // spin
        }
        return cur;
    }

    @Override
    public final boolean casValue(ValueHolder5 obj, Object cmp, Object val) {
        for(;;) {
            if(unsafe.compareAndSwapObject(obj, valueOffset, cmp, val))
                return true;
            if(unsafe.getObject(obj, valueOffset) != cmp)
                return false;
        }
    }

    static {
        Unsafe resolvedUnsafe = null;
        long head = 0L;
        long listeners = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        init:
        {
            Unsafe unsafe;
            try {
                // Unsafe.getUnsafe throws SecurityException for callers outside the boot class
                // path, so the privileged action is the fallback.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException tryReflectionInstead) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged
                            (UnsafeAccessAction.INSTANCE);
                } catch (PrivilegedActionException e) {
                    ParseLog.logError("Could not initialize intrinsics", e.getCause());
                    // Leaving the labelled block skips the offset lookups, so unsafe ends null and
                    // every offset 0.
                    break init;
                }
            }
            try {
                head = unsafe.objectFieldOffset
                        (ValueHolder5.class.getDeclaredField("c"));
                listeners = unsafe.objectFieldOffset
                        (ValueHolder5.class.getDeclaredField("b"));
                value = unsafe.objectFieldOffset
                        (ValueHolder5.class.getDeclaredField("a"));

                thread = unsafe.objectFieldOffset
                        (Waiter2.class.getDeclaredField("a"));
                next = unsafe.objectFieldOffset
                        (Waiter2.class.getDeclaredField("b"));

                resolvedUnsafe = unsafe;
            } catch (NoSuchFieldException e) {
                ParseLog.logException(e);
            }
        }
        // each final field is assigned exactly once, whichever path was taken above
        unsafe = resolvedUnsafe;
        headOffset = head;
        listenersOffset = listeners;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
    }
}
