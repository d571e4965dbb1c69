/*
 * A Function0 that returns the PropertyOwner given at construction, after reading the static
 * PropertyOwner.delegatedProperties.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public class OwnerGetter implements Function0 {
    public final PropertyOwner owner;

    public OwnerGetter(PropertyOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = PropertyOwner.delegatedProperties;
        return this.owner;
    }
}
