/*
 * Builds a method body in shaded Byte Buddy bytecode. For each field declared on the instrumented
 * type, it loads this and reads the field. It then invokes a target method, converts that method's
 * return value to the instrumented method's return type, and returns it. The target method and the
 * Assigner both come from the MethodCallImplementation stored in the field named assigner. equals
 * and hashCode use that object and the instrumented type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.assertj.core.internal.bytebuddy.description.field.FieldDescription;
import org.assertj.core.internal.bytebuddy.description.method.MethodDescription;
import org.assertj.core.internal.bytebuddy.description.type.TypeDescription;
import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.ByteCodeAppender;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.assign.Assigner;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.FieldAccess;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodInvocation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodReturn;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class FieldsForwardingAppender implements ByteCodeAppender {
    /**
     * Despite its name, this field holds the whole MethodCallImplementation; the real Assigner is
     * its own assigner field.
     */
    public final MethodCallImplementation assigner;
    public final TypeDescription instrumentedType;

    public FieldsForwardingAppender(MethodCallImplementation methodCallImplementation, TypeDescription typeDescription) {
        this.assigner = methodCallImplementation;
        this.instrumentedType = typeDescription;
    }

    @Override
    public final ByteCodeAppender.c apply(BytecodeVisitor methodVisitor, Implementation.Context context, MethodDescription methodDescription) {
        MethodCallImplementation methodCallImplementation = this.assigner;
        MethodDescription returnType = methodCallImplementation.methodDescription;
        List declaredFields = this.instrumentedType.getDeclaredFields();
        // The list is presized to the field count, since each field adds exactly one entry.
        ArrayList arrayList = new ArrayList(declaredFields.size());
        Iterator it = declaredFields.iterator();
        while (it.hasNext()) {
            // Each entry pairs loadThis with a field read, pushing one value per field in the
            // order getDeclaredFields lists them. A type with no declared fields pushes nothing
            // before the invocation.
            arrayList.add(new StackManipulation.a_2(new StackManipulation[]{MethodVariableAccess.loadThis(), FieldAccess.forField((FieldDescription) it.next()).read()}));
        }
        // The order is fixed: the field values must already be on the stack when the target is
        // invoked. The assign step uses DYNAMIC typing, which allows a runtime cast when the
        // target's return type differs from the instrumented method's. MethodReturn then picks the
        // return instruction for that type.
        int size = new StackManipulation.a_2(new StackManipulation[]{new StackManipulation.a_2(arrayList), MethodInvocation.invoke(returnType), methodCallImplementation.assigner.assign(returnType.getReturnType(), methodDescription.getReturnType(), Assigner.Typing.DYNAMIC), MethodReturn.of(methodDescription.getReturnType())}).apply(methodVisitor, context).b;
        // The first value is the field b of the applied compound's size; the second is the
        // instrumented method's getStackSize.
        return new ByteCodeAppender.c(size, methodDescription.getStackSize());
    }

    /**
     * An object is equal only to itself or to an instance of exactly this class whose
     * instrumentedType and assigner are both equal.
     */
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj == null || FieldsForwardingAppender.class != obj.getClass()) {
                return false;
            }
            FieldsForwardingAppender fieldsForwardingAppender = (FieldsForwardingAppender) obj;
            if (this.instrumentedType.equals(fieldsForwardingAppender.instrumentedType) && this.assigner.equals(fieldsForwardingAppender.assigner)) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal appenders always hash alike.
        return this.assigner.hashCode() + PairUnwrapper.combineHash(this.instrumentedType, 527, 31);
    }
}
