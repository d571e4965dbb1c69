/*
 * Reflection-side type parameter with a fixed name and variance and replaceable upper bounds.
 * setBounds stores a list in the volatile bounds field. getUpperBounds returns that list, or
 * builds and stores a one-element default from Object's class when none was set. The constructor
 * also prepares boundsLazy, a PUBLICATION-mode Lazy over a BoundsInitializer for the owner and
 * this instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KType;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeParameterImpl extends TypeParameterBase implements TypeConstructorMarker, TypeParameterMarker {
    public final String name;
    public final KVariance variance;
    private volatile List<? extends KType> bounds;
    public final Lazy boundsLazy;

    public final void setBounds(final List list) {
        list.getClass();
        this.bounds = list;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List<KType> getUpperBounds() {
        List bounds = this.bounds;
        // Two threads may both build the default here; each returns a valid list, and later calls
        // see whichever write landed last.
        if (bounds == null) {
            final TypeFactory factory = Reflection.a;
            bounds = kotlin.collections.a_2.b(factory.createType(factory.createKotlinClass(Object.class), Collections.EMPTY_LIST, true));
            this.bounds = bounds;
        }
        return bounds;
    }

    @Override
    public final KVariance getVariance() {
        return this.variance;
    }

    public TypeParameterImpl(final Object o, final String name, final KVariance variance, final boolean b) {
        super(o);
        o.getClass();
        name.getClass();
        variance.getClass();
        this.name = name;
        this.variance = variance;
        // In PUBLICATION mode the initializer may run on several threads at once, but only the
        // first value published is kept.
        this.boundsLazy = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, new BoundsInitializer(o, this));
    }
}
