/*
 * Slot holding a thread and a link to the next slot, both volatile; the no-argument constructor
 * stores the creating thread through AtomicFutureSupport.atomicHelper.
 */
package unnamed;

public final class ThreadOwnerSlot
{
    /**
     * Built with the int constructor, so its ownerThread stays null.
     */
    public static final ThreadOwnerSlot sentinel = new ThreadOwnerSlot(0);
    public volatile Thread ownerThread;
    public volatile ThreadOwnerSlot nextWaiter;

    public ThreadOwnerSlot() {
        AtomicFutureSupport.atomicHelper.putThread(
                this,
                Thread.currentThread());
    }

    // Creates a slot without recording the current thread.
    public ThreadOwnerSlot(int unused) {
    }
}
