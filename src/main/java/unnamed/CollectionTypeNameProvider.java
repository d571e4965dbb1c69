/*
 * Produces a class name on demand. invoke fetches the built-in collection descriptor, has the
 * renderer's naming policy render it, and passes that text with "Collection" to StringsKt.m0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.text.StringsKt;

public class CollectionTypeNameProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.renderer.d renderer;
    public final ModuleDescriptor2 builtIns;

    public CollectionTypeNameProvider(kotlin.reflect.jvm.internal.impl.renderer.d renderer, ModuleDescriptor2 builtIns) {
        this.renderer = renderer;
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.renderer.d renderer = this.renderer;
        ClassifierNamePolicy policy = renderer.e_3.q();
        ClassDescriptor descriptor = this.builtIns.getBuiltInClass(BuiltInNames.collection);
        // A missing descriptor is reported with code 35. Then throw null raises a
        // NullPointerException, so invoke never returns a value in that case.
        if (descriptor == null) {
            ModuleDescriptor2.reportNull(35);
            throw null;
        }
        return StringsKt.m0(policy.a(descriptor, renderer), "Collection");
    }
}
