/*
 * Lazily resolves one Java type parameter. On invoke it takes the classifier from
 * typeConstructor.B(), derives a context from containerContext in two copyWith steps, and asks the
 * owner's substitutor to resolve typeParameter in that context. Nothing is cached, so every invoke
 * repeats the whole computation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public class JavaTypeParameterResolver2 implements Function0 {

    public final JavaTypeOwner owner;
    public final TypeParameterDescriptor typeParameter;
    public final JavaTypeContext containerContext;
    public final TypeConstructor typeConstructor;
    public final JavaClassifierType javaType;

    public JavaTypeParameterResolver2(JavaTypeOwner owner,
                                      TypeParameterDescriptor typeParameter,
                                      JavaTypeContext containerContext,
                                      TypeConstructor typeConstructor,
                                      JavaClassifierType javaType) {
        this.owner = owner;
        this.typeParameter = typeParameter;
        this.containerContext = containerContext;
        this.typeConstructor = typeConstructor;
        this.javaType = javaType;
    }

    @Override
    public final Object invoke() {
        ParameterTypeSubstitutor substitutor = this.owner.substitutor;
        ClassifierDescriptor classifierDescriptor = this.typeConstructor.B();
        // When B() yields null, the classifier type handed to copyWith is null too, instead of the
        // call failing.
        ClassifierType simpleType = classifierDescriptor != null ? classifierDescriptor.n() : null;
        JavaTypeContext javaTypeContext = this.containerContext;

        javaTypeContext = JavaTypeContext.copyWith(javaTypeContext,
                null,
                false,
                null,
                simpleType,
                31);

        // Built from the first copy rather than from containerContext, so whatever the first step
        // set is carried into the context given to resolve, along with javaType.r().
        JavaTypeContext javaTypeContext1 = JavaTypeContext.copyWith(javaTypeContext,
                null,
                this.javaType.r(),
                null,
                null,
                59);

        return substitutor.resolve(this.typeParameter, javaTypeContext1);
    }
}
