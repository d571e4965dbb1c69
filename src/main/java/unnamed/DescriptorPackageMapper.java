/*
 * A stateless function, shared through INSTANCE, that casts its argument to a package fragment
 * descriptor and returns that descriptor's c() result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

public class DescriptorPackageMapper implements Function1 {
    public static final DescriptorPackageMapper INSTANCE = new DescriptorPackageMapper();

    @Override
    public final Object invoke(Object obj) {
        PackageFragmentDescriptor packageFragmentDescriptor = (PackageFragmentDescriptor) obj;
        // getClass makes a null argument fail before c() is reached.
        packageFragmentDescriptor.getClass();
        return packageFragmentDescriptor.c();
    }
}
