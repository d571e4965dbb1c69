/*
 * Deprecation source that carries a declaration descriptor but always reports ERROR as the
 * deprecation level, whatever the descriptor is.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class ErrorDeprecatedDescriptor extends DeprecationSource {
    public final DeclarationDescriptor descriptor;

    public ErrorDeprecatedDescriptor(DeclarationDescriptor declarationDescriptor) {
        this.descriptor = declarationDescriptor;
    }

    @Override
    public final DeprecationLevelValue getDeprecationLevel() {
        return DeprecationLevelValue.ERROR;
    }
}
