package unnamed;

public final class ThreadNode {
    /**
     * SENTINEL is built with the marker constructor, so no thread is bound to it.
     */
    public static final ThreadNode SENTINEL = new ThreadNode(0);
    public volatile Thread owner;
    public volatile ThreadNode next;

    public ThreadNode() {
        Thread thread = Thread.currentThread();
        // The current thread is stored through the atomic helper, not by a plain field write.
        FutureState.ATOMIC_HELPER.putThread(this, thread);
    }

    // Creates a node that is not bound to any thread.
    public ThreadNode(int marker) {}
}
