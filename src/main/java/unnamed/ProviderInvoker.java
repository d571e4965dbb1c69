/*
 * Each invoke calls resolve() on the owner's registry and returns what create() gives, with no
 * caching here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProviderInvoker implements Function0 {
    public final OwnerHolder owner;

    public ProviderInvoker(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.registry.resolve().create();
    }
}
