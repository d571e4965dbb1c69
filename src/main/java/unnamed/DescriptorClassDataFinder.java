/*
 * Finds the class data for a class id by taking the provider's package fragments for the id's
 * package name and asking each deserialized fragment's own finder in turn; the first non-null
 * result is returned, or null when no fragment has it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;

public final class DescriptorClassDataFinder implements ClassDataFinder {
    public final PackageFragmentProvider provider;

    public DescriptorClassDataFinder(PackageFragmentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ClassDataResult findClassData(ClassDataProvider classId) {
        for (PackageFragmentDescriptor packageFragment : (ArrayList<PackageFragmentDescriptor>) ImageKt.packageFragments(provider, classId.packageFqName)) {
            // Fragments of any other kind are skipped.
            if (!(packageFragment instanceof DeserializedPackageFragment)) continue;

            ClassDataResult result = ((DeserializedPackageFragment) packageFragment).getClassDataFinder().findClassData(classId);
            if (result != null)
                return result;
        }
        return null;
    }
}
