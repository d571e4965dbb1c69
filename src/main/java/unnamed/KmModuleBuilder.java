/*
 * Gathers Kotlin metadata for a module. It holds class and file-annotation lists, both starting
 * empty. At construction it also takes one module-fragment extension from each MetadataExtensions
 * instance the provider returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmModuleFragmentExtension;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class KmModuleBuilder {
    private final List<x55> classes = new ArrayList<>();
    private final List<v55> fileAnnotations = new ArrayList<>();
    private final List<KmModuleFragmentExtension> extensions;

    public KmModuleBuilder() {
        ArrayList list;
        MetadataExtensions.Companion.getClass();
        Iterable<MetadataExtensions> extensionProvider = ExtensionProvider.getInstances();
        Iterable iterable = extensionProvider;
        // The list is presized from the provider's size when one is available, with 10 as the
        // fallback. One extension is added per provider, in iteration order.
        list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(extensionProvider, 10));
        for (final Object next : iterable) {
            list.add(((MetadataExtensions) next).e());
        }
        extensions = list;
    }

    /**
     * Returns the live list, so changes made by the caller are seen by the builder.
     */
    public final List getClasses() {
        return classes;
    }
}
