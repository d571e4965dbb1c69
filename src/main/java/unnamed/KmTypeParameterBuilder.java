/*
 * Holds a type parameter's index, name, id and variance. It also holds a mutable upper-bound list
 * and one extension object for each MetadataExtensions provider returned by ExtensionProvider.all.
 * Both lists are handed out by the getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmTypeParameterExtension;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class KmTypeParameterBuilder {
    private final List<KmTypeParameterExtension> extensions;
    private final List<n65> upperBounds;
    public final int id;
    public final String name;
    public final KmVariance variance;
    public int index;

    /**
     * A shorthand constructor that sets index to 0.
     */
    public KmTypeParameterBuilder(String name, int id, KmVariance variance) {
        this(0, name, id, variance);
        name.getClass();
        variance.getClass();
    }

    /**
     * A null name or variance throws NullPointerException before any field is set.
     */
    public KmTypeParameterBuilder(int index, String name, int id, KmVariance variance) {
        name.getClass();
        variance.getClass();
        this.index = index;
        this.name = name;
        this.id = id;
        this.variance = variance;
        // Starts empty; 1 is only the initial capacity.
        this.upperBounds = new ArrayList<>(1);
        MetadataExtensions.a.getClass();
        Iterable iterable = ExtensionProvider.all();
        ArrayList<KmTypeParameterExtension> list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        // Each provider adds the result of its p call, in provider order, so the extensions list
        // follows the order of the providers.
        for (MetadataExtensions extensions : (Iterable<MetadataExtensions>) iterable) {
            list.add(extensions.p());
        }
        this.extensions = list;
    }

    /**
     * Returns the stored list itself, so callers can change this builder's state through it.
     */
    public final List getExtensions() {
        return this.extensions;
    }

    public final List getUpperBounds() {
        return this.upperBounds;
    }
}
