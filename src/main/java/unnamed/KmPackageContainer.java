/*
 * Collects a package's functions, properties and type aliases in mutable lists that callers fill
 * through the getters. At construction it also attaches one package extension from each
 * MetadataExtensions that is loaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.KmDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmPackageExtension;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class KmPackageContainer implements KmDeclarationContainer {
    private final List<KmFunction> functions;
    private final List<KmProperty> properties;
    private final List<KmTypeAlias> typeAliases;
    private final List<KmPackageExtension> extensions;

    public KmPackageContainer() {
        this.functions = new ArrayList<KmFunction>();
        this.properties = new ArrayList<KmProperty>();
        // Starts with capacity 0, unlike the other two lists.
        this.typeAliases = new ArrayList<KmTypeAlias>(0);
        MetadataExtensions.Companion.getClass();
        // Every construction calls loadExtensions. The resulting list holds one
        // createPackageExtension result per loaded entry, in iteration order.
        final Iterable<MetadataExtensions> loadExtensions = ExtensionProvider.loadExtensions();
        final Collection<KmPackageExtension> collection = new ArrayList<KmPackageExtension>(IterableSizes.sizeOrDefault((Iterable)loadExtensions, 10));
        final Iterator<MetadataExtensions> iterator = loadExtensions.iterator();
        while (iterator.hasNext()) {
            collection.add(((MetadataExtensions)iterator.next()).createPackageExtension());
        }
        this.extensions = (List<KmPackageExtension>)collection;
    }

    @Override
    public final List<KmFunction> getFunctions() {
        return this.functions;
    }

    @Override
    public final List<KmProperty> getProperties() {
        return this.properties;
    }

    @Override
    public final List<KmTypeAlias> getTypeAliases() {
        return this.typeAliases;
    }

    public final List<KmPackageExtension> getExtensions() {
        return this.extensions;
    }
}
