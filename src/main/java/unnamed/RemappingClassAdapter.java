/*
 * Class visitor that forwards class elements to the next visitor after renaming types,
 * descriptors, signatures, fields and methods through a shared remapper. visit must come first,
 * because it records the class's unmapped name in currentOwner, which field, method and
 * record-component renaming use as the owner. Where the next visitor returns a child visitor, it
 * is wrapped in a remapping counterpart so nested content is renamed too. A null child is returned
 * as null.
 */
package unnamed;

import java.util.List;

public class RemappingClassAdapter extends ParentClassVisitor {

  public final RemapperBase remapper;

  /**
   * Unmapped internal name of the class being visited; null until visit runs.
   */
  public String currentOwner = null;

  public RemappingClassAdapter(
      int api, ParentClassVisitor ClassVisitor, RemapperBase remapper) {
    super(api, ClassVisitor);
    this.remapper = remapper;
  }

  public RemappingClassAdapter(ParentClassVisitor ClassVisitor, RemapperBase remapper) {
    this(589824, ClassVisitor, remapper);
  }

  @Override
  public final void visit(
      int version,
      int access,
      String name,
      String signature,
      String superName,
      String[] interfaces) {
    // The original name is stored before the mapped one is passed on, because the member mappings
    // below look up names by their unmapped owner.
    this.currentOwner = name;
    // Null interfaces stay null instead of reaching the remapper.
    super.visit(
        version,
        access,
        remapper.mapDescriptorOrSignature(name),
        remapper.mapSignature(signature, false),
        remapper.mapDescriptorOrSignature(superName),
        interfaces == null ? null : remapper.mapInternalNames(interfaces));
  }

  @Override
  public final DelegatingVisitor visitAnnotation(String desc, boolean visible) {
    DelegatingVisitor AnnotationVisitor =
        super.visitAnnotation(remapper.mapDescriptor(desc), visible);
    return AnnotationVisitor == null
        ? null
        : new AnnotationRemappingVisitor(api, AnnotationVisitor, remapper);
  }

  @Override
  public final void visitModule(ModuleVisitor ModuleVisitor) {
    if (ModuleVisitor instanceof ModuleAttribute) {
      List<String> moduleExports = ((ModuleAttribute) ModuleVisitor).modules;
      for (int i = 0; i < moduleExports.size(); ++i) {
        String module = moduleExports.get(i);
        moduleExports.set(i, module);
      }
    }
    super.visitModule(ModuleVisitor);
  }

  @Override
  public final FieldVisitor visitField(
      int access, String name, String desc, String signature, Object value) {
    // The field name is mapped against the unmapped owner, and a constant value is mapped only
    // when one is present.
    FieldVisitor FieldVisitor =
        super.visitField(
            access,
            remapper.mapFieldName(currentOwner, name),
            remapper.mapDescriptor(desc),
            remapper.mapSignature(signature, true),
            value == null ? null : remapper.mapValue(value));
    return FieldVisitor == null
        ? null
        : new RemappingFieldVisitor(api, FieldVisitor, remapper);
  }

  @Override
  public final void visitInnerClass(
      int access, String name, String outerName, String innerName) {
    // outerName is remapped only when present. innerName is not mapped directly; it is recomputed
    // from the mapped class name.
    String remappedName = remapper.mapDescriptorOrSignature(name);
    String remappedInnerName = null;
    String remappedOuterName = outerName == null ? null : remapper.mapDescriptorOrSignature(outerName);
    if (innerName != null) {
      String mappedName = remapper.mapDescriptorOrSignature(name);
      // The inner name is what follows the last '$' and any digits after it.
      if (mappedName.contains("$")) {
        // Example: mapped name a/B$1C steps past '$' and the digit 1, giving C. a/B$Inner gives
        // Inner. A name with no '$' keeps the innerName that was passed in.
        int index = mappedName.lastIndexOf('$');
        do {
          index++;
        } while (index < mappedName.length() && Character.isDigit(mappedName.charAt(index)));
        innerName = mappedName.substring(index);
      }
      remappedInnerName = innerName;
    }
    super.visitInnerClass(access, remappedName, remappedOuterName, remappedInnerName);
  }

  @Override
  public final BytecodeVisitor visitMethod(
      int access, String name, String desc, String signature, String[] exceptions) {
    // The method name is mapped from the unmapped owner, the name and the original descriptor,
    // while the remapped descriptor is what gets forwarded.
    String remappedDescriptor = remapper.mapMethodDescriptor(desc);
    BytecodeVisitor BytecodeVisitor =
        super.visitMethod(
            access,
            remapper.mapInvokeDynamicName(currentOwner, name, desc),
            remappedDescriptor,
            remapper.mapSignature(signature, false),
            exceptions == null ? null : remapper.mapInternalNames(exceptions));
    return BytecodeVisitor == null
        ? null
        : new RemappingMethodVisitor(api, BytecodeVisitor, remapper);
  }

  @Override
  public final ForwardingVisitor visitOuterClass(int access, String owner, String name) {
    // Owner and name are forwarded unchanged; only the returned visitor is wrapped for remapping.
    ForwardingVisitor forwardingVisitor =
        super.visitOuterClass(access, owner, name);
    return forwardingVisitor == null
        ? null
        : new RemappingForwardingVisitor(api, forwardingVisitor, remapper);
  }

  @Override
  public final void visitNestHost(String nestHost) {
    // Nest host and nest member names are mapped the same way as the class name in visit.
    super.visitNestHost(remapper.mapDescriptorOrSignature(nestHost));
  }

  @Override
  public final void visitNestMember(String nestMember) {
    super.visitNestMember(remapper.mapDescriptorOrSignature(nestMember));
  }

  @Override
  public final void visitPermittedSubclassEntry(String permittedSubclass, String desc,
          String methodDesc) {
    // desc and methodDesc are mapped only when non-null, and the name mapping uses the unmapped
    // permittedSubclass as its owner.
    super.visitPermittedSubclassEntry(
        remapper.mapDescriptorOrSignature(permittedSubclass),
        desc == null
            ? null : remapper.mapInvokeDynamicName(permittedSubclass, desc, methodDesc),
        methodDesc == null ? null : remapper.mapMethodDescriptor(methodDesc));
  }

  @Override
  public final void visitPermittedSubclass(String permittedSubclass) {
    super.visitPermittedSubclass(remapper.mapDescriptorOrSignature(permittedSubclass));
  }

  @Override
  public final RecordComponentVisitor visitRecordComponent(String name, String desc,
          String signature) {
    // The component name is mapped like its backing field, along with the descriptor and signature.
    RecordComponentVisitor RecordComponentVisitor =
        super.visitRecordComponent(
            remapper.mapFieldName(currentOwner, name),
            remapper.mapDescriptor(desc),
            remapper.mapSignature(signature, true));
    return RecordComponentVisitor == null
        ? null
        : new RemappingRecordComponentVisitor(api, RecordComponentVisitor, remapper);
  }

  @Override
  public final DelegatingVisitor visitTypeAnnotation(
      int typeRef, Frame typePath, String desc, boolean visible) {
    // Only the descriptor is remapped; typeRef and typePath are forwarded as given.
    DelegatingVisitor AnnotationVisitor =
        super.visitTypeAnnotation(typeRef, typePath, remapper.mapDescriptor(desc), visible);
    return AnnotationVisitor == null
        ? null
        : new AnnotationRemappingVisitor(api, AnnotationVisitor, remapper);
  }
}
