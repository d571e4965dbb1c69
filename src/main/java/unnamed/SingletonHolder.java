package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonHolder {
    public static final ServiceLocator holder;

    static {
        AtomicReference atomicReference = ServiceLocator.instanceRef;
        DefaultServiceLocator defaultLocator = new DefaultServiceLocator();
        // Install the default only when no instance has been set yet.
        while (!atomicReference.compareAndSet(null, defaultLocator) && atomicReference.get() == null) {
        }
        holder = (ServiceLocator) ServiceLocator.instanceRef.get();
    }
}
