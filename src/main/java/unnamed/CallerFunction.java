/*
 * Builds, on each invoke, the caller object that reflectively runs the function held in owner. It
 * only accepts constructors and functions whose container is a kotlin.reflect.jvm.internal.f; any
 * other function is reported through ReflectionErrors. The signature pair is turned into a Java
 * Executable: value-class constructors and all non-constructors go through container.M, annotation
 * constructors get an AnnotationConstructorCaller built from parameter names, and other
 * constructors are found with getDeclaredConstructor from parsed parameter types. The Executable
 * then picks owner.constructorCaller or owner.methodCaller, and that caller passes through
 * ValueClassCallers.wrapIfNeeded.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller;

public class CallerFunction implements Function0
{
    public final ReflectedFunction owner;
    
    public CallerFunction(final ReflectedFunction owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        final ReflectedFunction owner = this.owner;
        final boolean isConstructor = CallableUtils.isConstructor(owner);
        final kotlin.reflect.jvm.internal.d container = owner.container;
        // The return null below only runs if the reporting call returns normally.
        if (!isConstructor && !(container instanceof kotlin.reflect.jvm.internal.f)) {
            ReflectionErrors.throwIllegalArgumentFromBuilder(new StringBuilder("Only constructors and top-level functions are supported for now: ").append(container), owner.getName(), owner.signature);
            return null;
        }
        // Both parts of the pair go to container.M, while only the second part is parsed for
        // constructor parameter types.
        final StringPair signature = owner.toSignaturePair();
        final String second = signature.second;
        Executable executable;
        // The labeled block lets the value-class branch leave with executable already set,
        // skipping the annotation and getDeclaredConstructor steps.
        resolve: {
            if (CallableUtils.isConstructor(owner)) {
                if (container instanceof KClassImpl) {
                    final KClassImpl kClassImpl = (KClassImpl)container;
                    if (kClassImpl.r()) {
                        final ClassDetails details = kClassImpl.c0();
                        // A null details counts as having no value-class representation, so such
                        // constructors fall through to the steps below.
                        if ((details != null ? details.valueClassRepresentation : null) != null) {
                            executable = container.M(signature.first, second);
                            break resolve;
                        }
                    }
                }
                // Annotation constructors return here with their own caller, so they skip both the
                // Constructor/Method dispatch and wrapIfNeeded.
                if (CallableUtils.isAnnotationConstructor(owner)) {
                    final Class annotationClass = container.n();
                    final Iterable<KParameter> parameters = owner.getParameters();
                    final ArrayList<String> list = new ArrayList<>(CollectionUtils2.sizeOrDefault(parameters, 10));
                    // Names are collected in the order getParameters yields them, which is the
                    // order the positional call mode uses.
                    for (final KParameter parameter : parameters) {
                        list.add(parameter.getName());
                    }
                    return new AnnotationConstructorCaller(annotationClass, list, AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.KOTLIN, null, 16, null);
                }
                final Class jClass = container.n();
                final Collection parameterTypes = SignatureParser.parseParameterTypes(ClassLoaders.safeClassLoader(container.n()), second, false).parameterTypes();
                // executable stays null when no constructor matches the parsed types, and null is
                // neither a Constructor nor a Method, so control reaches the reflection error
                // below.
                executable = null;
                try {
                    final Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                    executable = jClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                }
                catch (final NoSuchMethodException ex) {
                    // no such constructor; reported below
                }
            }
            else {
                executable = container.M(signature.first, second);
            }
        }
        final FunctionCaller caller;
        // A null from container.M fails both instanceof checks as well, ending in the same error.
        if (executable instanceof Constructor) {
            caller = owner.constructorCaller((Constructor)executable, false);
        }
        else {
            if (!(executable instanceof Method)) {
                ReflectionErrors.throwReflectionErrorFromBuilder(owner, "Could not compute caller for function: ");
                return null;
            }
            caller = owner.methodCaller((Method)executable, false);
        }
        // Every path that reaches here, constructor or method, is wrapped with the same false flag
        // and an empty list.
        return ValueClassCallers.wrapIfNeeded(owner, caller, false, EmptyList.INSTANCE);
    }
}
