/*
 * Returns a fresh ProviderHolder2.Instance built from the stored source on every invoke, so no two
 * calls share an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DefaultInstanceFactory implements Function0 {
    public final ProviderHolder2 source;

    public DefaultInstanceFactory(ProviderHolder2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int version = ProviderHolder2.version;
        return new ProviderHolder2.Instance(source);
    }
}
