/*
 * Holds the data for one value parameter of Kotlin metadata: mutable flags, a type and a vararg
 * element type, a fixed name, and an annotation list that starts empty. Construction loops over
 * the metadata extension instances from the loader, but the stored extension list is always left
 * empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmValueParameterExtension;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class KmValueParameterBuilder {
    private final List<MetadataAnnotation> annotations;
    private final List<KmValueParameterExtension> extensions;
    public int flags;
    public MetadataType type;
    public MetadataType varargElementType;
    public final String name;

    public KmValueParameterBuilder(String name) {
        // Delegates with flags set to 0.
        this(0, name);
    }

    public KmValueParameterBuilder(int i, String name) {
        this.flags = i;
        this.name = name;
        this.annotations = new ArrayList<>(0);
        MetadataExtensions.Companion.getClass();
        Iterable iterable = MetadataExtensionsLoader.getInstances();
        ArrayList<KmValueParameterExtension> arrayList = new ArrayList<>();
        // Each registered extension is only visited; none contributes to the list.
        for (MetadataExtensions metadataExtensions : (Iterable<MetadataExtensions>) iterable) {
            metadataExtensions.getClass();
        }
        this.extensions = arrayList;
    }

    /**
     * Returns the builder's own list, not a copy, so anything a caller adds stays on the builder.
     */
    public final List getAnnotations() {
        return this.annotations;
    }
}
