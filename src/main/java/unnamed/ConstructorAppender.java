/*
 * Emits a constructor body through Byte Buddy: it calls Object's no-argument constructor on this,
 * stores each parameter into the declared field of the same index, and returns void. The returned
 * Size pairs the value read from the applied stack manipulation with the method's own stack size.
 * Equality and hashing depend only on the type description, so appenders for the same type compare
 * equal.
 */
package unnamed;

import java.util.List;

import org.assertj.core.internal.bytebuddy.description.field.FieldDescription;
import org.assertj.core.internal.bytebuddy.description.method.MethodDescription;
import org.assertj.core.internal.bytebuddy.description.type.TypeDescription;
import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bind.annotation.Pipe$Binder$Redirection$ConstructorCall;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.ByteCodeAppender;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.FieldAccess;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodInvocation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodReturn;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class ConstructorAppender implements ByteCodeAppender {

    public final TypeDescription typeDescription;

    public ConstructorAppender(TypeDescription typeDescription) {
        this.typeDescription = typeDescription;
    }

    @Override
    public final ByteCodeAppender.Size apply(BytecodeVisitor bytecodeVisitor, Implementation.Context context, MethodDescription methodDescription) {
        // The method must have at least as many parameters as the type declares fields, since
        // parameter pos is fetched for field pos.
        List fields = this.typeDescription.getDeclaredFields();
        StackManipulation[] fieldAssignments = new StackManipulation[fields.size()];
        int pos = 0;

        // stores each constructor parameter into the declared field at the same position
        for (Object e : fields) {
            StackManipulation fieldAssignment = new StackManipulation.Compound(new StackManipulation[]{MethodVariableAccess.loadThis(), MethodVariableAccess.load(methodDescription.getParameters().get(pos)), FieldAccess.forField((FieldDescription) e).a()});
            fieldAssignments[pos++] = fieldAssignment;
        }

        // Order matters: this and the Object constructor call come first, then the field
        // assignments in declaration order, then the void return.
        StackManipulation prepare = new StackManipulation.Compound(new StackManipulation[]{MethodVariableAccess.loadThis(), MethodInvocation.invoke(Pipe$Binder$Redirection$ConstructorCall.INSTANCE.objectTypeDefaultConstructor), new StackManipulation.Compound(fieldAssignments), MethodReturn.VOID});
        int maximalSize = prepare.apply(bytecodeVisitor, context).b;
        return new ByteCodeAppender.Size(maximalSize, methodDescription.getStackSize());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class check, so an object of any other class never equals this one.
        if (ConstructorAppender.class != o.getClass()) {
            return false;
        }
        TypeDescription that = ((ConstructorAppender) o).typeDescription;
        return this.typeDescription.equals(that);
    }

    @Override
    public final int hashCode() {
        // Adds the constant 527 (17 * 31) to the type description's hash, so equal descriptions
        // give equal hashes.
        return this.typeDescription.hashCode() + 17 * 31;
    }
}
