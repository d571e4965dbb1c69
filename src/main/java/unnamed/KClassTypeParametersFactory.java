/*
 * Builds a class's type parameter list from one of three sources. When FeatureFlags.enabled is
 * set, it wraps each descriptor from data.b().o() in a KTypeParameterImpl. Otherwise, if data.c()
 * is null, it converts the type variables from c_3.getTypeParameters() through
 * TaskHelper.createTypeParameters. In the remaining case it returns data.d().b(). Each call
 * recomputes its result; nothing is stored here.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public class KClassTypeParametersFactory implements Function0 {
    public final KClassImpl.Data data;
    public final KClassImpl kClass;

    public KClassTypeParametersFactory(KClassImpl.Data data, KClassImpl kClassImpl) {
        this.data = data;
        this.kClass = kClassImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] properties = KClassImpl.Data.u;
        boolean enabled = FeatureFlags.enabled;
        KClassImpl.Data data = this.data;
        KClassImpl kClassImpl = this.kClass;
        if (enabled) {
            Iterable<TypeParameterDescriptor> declaredTypeParameters = data.b().o();
            // getClass() serves as a null check, throwing NullPointerException before the list is
            // built if the iterable is null.
            declaredTypeParameters.getClass();
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(declaredTypeParameters, 10));
            for (TypeParameterDescriptor typeParameterDescriptor : declaredTypeParameters) {
                // Each wrapper pairs this class with its descriptor, and requireNonNull stops at
                // the first null descriptor.
                arrayList.add(new KTypeParameterImpl(kClassImpl, Objects.requireNonNull(typeParameterDescriptor)));
            }
            return arrayList;
        } else if (data.c() == null) {
            TypeVariable[] typeParameters = kClassImpl.c_3.getTypeParameters();
            // The same getClass() null check protects the array before it is converted.
            typeParameters.getClass();
            return TaskHelper.createTypeParameters(typeParameters, kClassImpl);
        } else {
            return data.d().b();
        }
    }
}
