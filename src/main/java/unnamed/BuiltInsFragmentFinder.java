/*
 * Maps a ModuleDescriptor to a DeclarationDescriptor. It asks the module for a collection of
 * package fragments, keeps only those that are BuiltInsPackageFragment instances, and passes the
 * filtered list to a collection helper whose result is cast to DeclarationDescriptor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class BuiltInsFragmentFinder implements Function1 {
    public static final BuiltInsFragmentFinder instance = new BuiltInsFragmentFinder();

    @Override
    public final Object invoke(Object obj) {
        Iterable fragments = ((ModuleDescriptor) obj).P(kotlin.reflect.jvm.internal.impl.builtins.jvm.b.f).e0();
        ArrayList builtInsFragments = new ArrayList<>();
        for (Object fragment : fragments) {
            // Other fragment types are dropped, so a module with no built-ins fragments reaches
            // the final step with an empty list.
            if (fragment instanceof BuiltInsPackageFragment) {
                builtInsFragments.add(fragment);
            }
        }
        return (DeclarationDescriptor) CollectionsKt.O(builtInsFragments);
    }
}
