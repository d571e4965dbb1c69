/*
 * Concrete subclass of androidx.lifecycle.w that exposes its empty and value-taking constructors.
 */
package unnamed;

public class LiveDataHolder extends androidx.lifecycle.w {
    public LiveDataHolder() {
    }

    public LiveDataHolder(Object obj) {
        super(obj);
    }
}
