/*
 * Byte Buddy stack manipulation that emits bytecode to fetch a reflective Method or Constructor
 * for a method description through an auxiliary privileged lookup type registered with the
 * implementation context. The argument manipulation supplies one extra value between the declaring
 * class constant and the parameter type array, and validity depends on it alone. Equality and
 * hashing use only the method, so instances that differ only in argument are equal.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.MethodList;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.auxiliary.PrivilegedMemberLookupAction;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.ClassConstant;
import net.bytebuddy.implementation.bytecode.constant.MethodConstant$CanCache;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.matcher.MethodSortMatcher;

public final class PrivilegedMethodConstant implements StackManipulation, MethodConstant$CanCache {
    public final MethodDescription.InDefinedShape method;
    public final StackManipulation argument;

    public PrivilegedMethodConstant(MethodDescription.InDefinedShape method, StackManipulation argument) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final StackManipulation.Size apply(BytecodeVisitor methodVisitor, Implementation.Context context) {
        MethodDescription.InDefinedShape methodDescription = this.method;
        MethodDescription.c method = PrivilegedLookup.INVOKE_METHOD;
        // A null INVOKE_METHOD ends in throwIllegalState with the unsupported-VM message; the
        // trailing return null is reached only if that call returns.
        if (method != null) {
            // context.i is given the lookup action for this method and returns the type
            // description that both the first instruction and the constructor search are built
            // from.
            TypeDescription providerType = context.i(PrivilegedMemberLookupAction.of(methodDescription));
            net.bytebuddy.implementation.bytecode.a_2 classCast = net.bytebuddy.implementation.bytecode.a_2.a(providerType);
            StackManipulation arrayCreation = ClassConstant.of(methodDescription.getDeclaringType());
            net.bytebuddy.implementation.bytecode.collection.a_2 arrayStoreInstruction = net.bytebuddy.implementation.bytecode.collection.a_2.a(TypeDescription.Generic.d.b.F0(Class.class));
            // The parameter types, via l() and S(), become class constants that ArrayValues stores
            // into a Class array.
            ArrayList variableStoreInstructions = PrivilegedLookup.toClassConstants(methodDescription.getParameters().l().S());
            ArrayValues arrayStoreInstructionsForPrimitives = new ArrayValues(arrayStoreInstruction, variableStoreInstructions);
            // Q() takes the constructor from the provider's declared methods filtered to
            // constructors.
            MethodInvocation.WithImplicitInvocationTargetType invocation = MethodInvocation.invoke((MethodDescription.InDefinedShape) ((MethodList) providerType.getDeclaredMethods().q0(MethodSortMatcher.Sort.CONSTRUCTOR.getMatcher())).Q());
            MethodInvocation.WithImplicitInvocationTargetType invoke = MethodInvocation.invoke(method);
            TypeCast methodInvocation = TypeCast.to(TypeDescription.ForLoadedType.of(methodDescription.l0() ? Constructor.class : Method.class));
            // Duplication.SINGLE copies the first value, so the constructor call can consume one
            // copy together with the declaring class, argument and Class array. INVOKE_METHOD then
            // runs on the remaining copy. The final cast narrows its result to Constructor when
            // l0() is true, else to Method.
            return new StackManipulation.Compound(new StackManipulation[]{classCast, Duplication.SINGLE, arrayCreation, this.argument, arrayStoreInstructionsForPrimitives, invocation, invoke, methodInvocation}).apply(methodVisitor, context);
        }
        UnknownTagHandler.throwIllegalState("Privileged method invocation is not supported on the current VM");
        return null;
    }

    @Override
    public final StackManipulation cached() {
        // Both cached forms wrap this instance; l0() chooses the constructor variant, as it does
        // for the cast in apply.
        if (this.method.l0()) {
            return new CachedConstructorConstant(this);
        }
        return new CachedMethodConstant(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PrivilegedMethodConstant.class == object.getClass()) {
            // argument is ignored here, matching hashCode.
            return this.method.equals(((PrivilegedMethodConstant) object).method);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.method.hashCode();
    }

    @Override
    public final boolean isValid() {
        return this.argument.isValid();
    }
}
