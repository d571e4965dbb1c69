/*
 * Each invoke returns a new MutablePropertyHolder.SetterReference bound to the same owner, so no
 * wrapper is cached or shared between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates the setter wrapper for the owning property.
 */
public class WrapperFactory implements Function0 {
    public final MutablePropertyHolder owner;

    public WrapperFactory(MutablePropertyHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int marker = MutablePropertyHolder.initMarker;
        return new MutablePropertyHolder.SetterReference(this.owner);
    }
}
