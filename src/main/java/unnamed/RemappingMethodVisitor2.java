/*
 * Passes each method-visiting callback on to a wrapped BaseWriter after rewriting type names,
 * descriptors, field and method names, signatures and constants through a SignatureRemapper.
 * Annotation callbacks that return a visitor get it wrapped, so nested annotation values are
 * remapped too. Frame arrays are copied only when they hold a type name, and method calls below a
 * set API level pass through unmapped unless a flag bit is set.
 */
package unnamed;

public class RemappingMethodVisitor2 extends BaseWriter {

    public final SignatureRemapper remapper;

    public RemappingMethodVisitor2(BaseWriter aRead, SignatureRemapper aRemapper) {
        // Delegates with the fixed api value 589824.
        this(589824, aRead, aRemapper);
    }

    public RemappingMethodVisitor2(int aApi, BaseWriter aRead, SignatureRemapper aRemapper) {
        super(aRead, aApi);
        remapper = aRemapper;
    }



    @Override
    public final void visitMultiANewArrayInsn(int aIndex, String desc) {
        super.visitMultiANewArrayInsn(aIndex, remapper.mapDesc(desc));
    }

    @Override
    public final AnnotationVisitor visitParameterAnnotation(String desc, int api, boolean typeRef) {
        AnnotationVisitor rr = super.visitParameterAnnotation(remapper.mapDesc(desc), api, typeRef);
        // A null visitor from the delegate means the annotation is skipped, so null is returned
        // unwrapped; the wrapper receives the original desc, not the remapped one.
        return rr == null ? null : wrapVisitor(desc, rr);
    }

    @Override
    public final AnnotationVisitor visitTypeAnnotation(int typeRef, Frame typePath, String desc, boolean visible) {
        AnnotationVisitor rr = super.visitTypeAnnotation(typeRef, typePath, remapper.mapDesc(desc), visible);
        return rr == null ? null : wrapVisitor(desc, rr);
    }

    @Override
    public final void visitTryCatchBlock(ConstantPoolEntry aO, ConstantPoolEntry aS, ConstantPoolEntry aI, String aOwner) {
        // A null handler type stays null; mapTypeName is called only for a real name.
        super.visitTryCatchBlock(aO, aS, aI, aOwner == null ? null : remapper.mapTypeName(aOwner));
    }

    @Override
    public final AnnotationVisitor visitInsnAnnotation(int api, Frame typeRef, String aO, boolean typePath) {
        AnnotationVisitor rr = super.visitInsnAnnotation(api, typeRef, remapper.mapDesc(aO), typePath);
        return rr == null ? null : wrapVisitor(aO, rr);
    }

    @Override
    public final void visitTypeInsn(int aIndex, String aName) {
        super.visitTypeInsn(aIndex, remapper.mapTypeName(aName));
    }

    /**
     * Pairs a remapping visitor for desc with a second one built with a null desc as its fallback,
     * both writing to rr.
     */
    public final AnnotationVisitor wrapVisitor(String desc, AnnotationVisitor rr) {
        return new RemappingAnnotationVisitor(api, desc, rr, remapper).withFallback(new RemappingAnnotationVisitor(api, null, rr, remapper));
    }

    /**
     * Copy on write: for locals ["a/B", 1] with len 2, the first String copies the first len slots
     * and slot 0 gets the mapped name; a frame with no String entries returns o itself, and null
     * stays null.
     */
    public final Object[] remapObjectArray(int len, Object[] o) {
        if (o == null) return o;
        Object[] result = null;
        for (int i = 0; i < len; i++) {
            if (o[i] instanceof String name) {
                if (result == null) {
                    result = new Object[len];
                    System.arraycopy(o, 0, result, 0, len);
                }
                result[i] = remapper.mapTypeName(name);
            }
        }
        return result == null ? o : result;
    }

    @Override
    public final AnnotationVisitor visitAnnotation(String aIndex, boolean typePath) {
        AnnotationVisitor rr = super.visitAnnotation(remapper.mapDesc(aIndex), typePath);
        return rr == null ? null : wrapVisitor(aIndex, rr);
    }

    @Override
    public final AnnotationVisitor visitAnnotationDefault() {
        AnnotationVisitor rr = super.visitAnnotationDefault();
        // Default values have no descriptor, so the wrapper gets null for desc.
        return rr == null ? null : wrapVisitor(null, rr);
    }

    @Override
    public final void visitFieldInsn(int frameType, String owner, String name, String aO) {
        // The field name is mapped against the original owner, so the remapper sees the class name
        // before renaming.
        super.visitFieldInsn(frameType, remapper.mapTypeName(owner), remapper.mapFieldName(owner, name), remapper.mapDesc(aO));
    }

    @Override
    public final void visitFrame(Object[] local, int aValue, Object[] stack, int numLocal, int numStack) {
        // Only the first numLocal and numStack slots are examined, and they are copied only if one
        // is remapped.
        super.visitFrame(remapObjectArray(numLocal,local), aValue, remapObjectArray(numStack,stack), numLocal, numStack);
    }

    @Override
    public final AnnotationVisitor visitTryCatchAnnotation(int line, Frame start, String desc, boolean i) {
        AnnotationVisitor rr = super.visitTryCatchAnnotation(line, start, remapper.mapDesc(desc), i);
        return rr == null ? null : wrapVisitor(desc, rr);
    }
    @Override
    public final void visitInvokeDynamicInsn(String desc, String i, ArgumentList aRead, Object... meta) {
        // Remapper mode 0 uses the invoke-dynamic name mapping; any other mode maps the name as an
        // ordinary method keyed on desc.
        String name = remapper.mode == 0 ? remapper.mapInvokeDynamicMethodName(desc, i) : remapper.mapMethodName(desc, i);
        // Bootstrap arguments always go into a new array, each through mapValue, unlike frames
        // which copy only on change.
        Object[] remappedMeta = new Object[meta.length];

        for (int metaIndex = 0; metaIndex < meta.length; ++metaIndex) {
            remappedMeta[metaIndex] = remapper.mapValue(meta[metaIndex]);
        }

        // The bootstrap handle goes through mapValue too and is cast back to ArgumentList, so
        // mapValue must return that type for it.
        super.visitInvokeDynamicInsn(name, remapper.mapMethodDesc(i), (ArgumentList)remapper.mapValue(aRead), remappedMeta);
    }

    @Override
    public final void visitLdcInsn(Object aO) {
        super.visitLdcInsn(remapper.mapValue(aO));
    }

    @Override
    public final void visitLocalVariable(String aName, String aO, String aObject, ConstantPoolEntry aConstantPoolEntry, ConstantPoolEntry aVersion, int aO1) {
        // The signature is mapped with the flag true; the variable's name, range labels and index
        // pass through unchanged.
        super.visitLocalVariable(aName, remapper.mapDesc(aO), remapper.mapSignature(aObject, true), aConstantPoolEntry, aVersion, aO1);
    }


    @Override
    public final AnnotationVisitor visitLocalVariableAnnotation(int typeRef, Frame aCP, ConstantPoolEntry[] aClass, ConstantPoolEntry[] ii, int[] iii, String aDesc, boolean aHeap) {
        AnnotationVisitor rr = super.visitLocalVariableAnnotation(typeRef, aCP, aClass, ii, iii, remapper.mapDesc(aDesc), aHeap);
        return rr == null ? null : wrapVisitor(aDesc, rr);
    }
    @Override
    public final void visitMethodInsn(int aIndex, String aLine, String aMethods, String aValue, boolean aParent) {
        // below API 327680 the call is passed on unmapped unless flag 0x100 is set
        if(api < 327680 && (aIndex & 0x100) == 0) {
            super.visitMethodInsn(aIndex, aLine, aMethods, aValue, aParent);
        }else {
            // The method name is looked up with the original owner and descriptor, before either
            // of them is remapped.
            super.visitMethodInsn(aIndex, remapper.mapTypeName(aLine), remapper.mapMethodName(aLine, aMethods, aValue), remapper.mapMethodDesc(aValue), aParent);
        }
    }
}
