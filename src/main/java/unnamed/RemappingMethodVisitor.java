/*
 * Wraps another type-signature visitor and forwards each event to it, renaming class names through
 * the mapper along the way. Events that carry no class name pass through unchanged. Methods that
 * return a visitor discard the delegate's result and return this wrapper, so nested parts such as
 * array elements, bounds and type arguments are renamed too. A stack of unmapped names tracks the
 * class type currently being visited, so that inner class names can be resolved against their
 * outer class.
 */
package unnamed;

import java.util.ArrayList;

public class RemappingMethodVisitor extends TypeSignatureVisitor {
    public final TypeSignatureVisitor delegate;
    public final RemapperBase mapper;
    /**
     * Holds unmapped names. visitClassType pushes one, visitInnerClassType replaces the top with
     * the joined outer$inner name, and visitEnd pops. Calling visitEnd or visitInnerClassType
     * while the stack is empty throws IndexOutOfBoundsException.
     */
    public final ArrayList nameStack;

    public RemappingMethodVisitor(TypeSignatureVisitor methodVisitor, RemapperBase remapperBase) {
        super(589824);
        this.nameStack = new ArrayList();
        this.delegate = methodVisitor;
        this.mapper = remapperBase;
    }

    @Override
    public final TypeSignatureVisitor visitArrayType() {
        this.delegate.visitArrayType();
        return this;
    }

    @Override
    public final void visitBaseType(char c) {
        this.delegate.visitBaseType(c);
    }

    @Override
    public final TypeSignatureVisitor visitClassBound() {
        this.delegate.visitClassBound();
        return this;
    }

    @Override
    public final void visitClassType(String str) {
        // The original name is pushed rather than the mapped one, so that inner names are later
        // built from unmapped parts and mapped as a whole.
        this.nameStack.add(str);
        this.delegate.visitClassType(this.mapper.mapDescriptorOrSignature(str));
    }

    @Override
    public final void visitEnd() {
        this.delegate.visitEnd();
        ArrayList arrayList = this.nameStack;
        arrayList.remove(arrayList.size() - 1);
    }

    @Override
    public final TypeSignatureVisitor visitExceptionType() {
        this.delegate.visitExceptionType();
        return this;
    }

    @Override
    public final void visitFormalTypeParameter(String str) {
        this.delegate.visitFormalTypeParameter(str);
    }

    @Override
    public final void visitInnerClassType(String str) {
        ArrayList arrayList = this.nameStack;
        // Example: with outer a/B and inner C, the full name a/B$C is mapped. If the mapper gives
        // x/Y for a/B and x/Y$Z for a/B$C, the prefix x/Y$ matches and Z is forwarded. If a/B$C
        // maps to p/Q$R instead, the part after the last '$' (R) is forwarded. With no '$' at all,
        // lastIndexOf gives -1, so the whole mapped name is forwarded.
        String outerName = (String) arrayList.remove(arrayList.size() - 1);
        String innerName = outerName + '$' + str;
        arrayList.add(innerName);
        String mappedOuterPrefix = this.mapper.mapDescriptorOrSignature(outerName) + '$';
        String mappedInnerName = this.mapper.mapDescriptorOrSignature(innerName);
        this.delegate.visitInnerClassType(mappedInnerName.substring(mappedInnerName.startsWith(mappedOuterPrefix) ? mappedOuterPrefix.length() : mappedInnerName.lastIndexOf('$') + 1));
    }

    @Override
    public final TypeSignatureVisitor visitInterface() {
        this.delegate.visitInterface();
        return this;
    }

    @Override
    public final TypeSignatureVisitor visitInterfaceBound() {
        this.delegate.visitInterfaceBound();
        return this;
    }

    @Override
    public final TypeSignatureVisitor visitParameterType() {
        this.delegate.visitParameterType();
        return this;
    }

    @Override
    public final TypeSignatureVisitor visitReturnType() {
        this.delegate.visitReturnType();
        return this;
    }

    @Override
    public final TypeSignatureVisitor visitSuperclass() {
        this.delegate.visitSuperclass();
        return this;
    }

    @Override
    public final TypeSignatureVisitor visitTypeArgument(char c) {
        this.delegate.visitTypeArgument(c);
        return this;
    }

    @Override
    public final void visitWildcardArgument() {
        this.delegate.visitWildcardArgument();
    }

    @Override
    public final void visitTypeVariable(String str) {
        this.delegate.visitTypeVariable(str);
    }
}
