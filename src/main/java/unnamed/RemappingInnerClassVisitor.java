/*
 * Annotation visitor that maps descriptors through a signature remapper before delegating. Each
 * returned child visitor is wrapped in a combined pair of remapping nested visitors.
 */
package unnamed;

public class RemappingInnerClassVisitor extends ParentVisitor {
  public final SignatureRemapper remapper;

  public RemappingInnerClassVisitor(
      int api, ParentVisitor annotationVisitor, SignatureRemapper remapper) {
    super(api, annotationVisitor);
    this.remapper = remapper;
  }

  public RemappingInnerClassVisitor(ParentVisitor annotationVisitor, SignatureRemapper remapper) {
    this(589824, annotationVisitor, remapper);
  }

  @Override
  public final AnnotationVisitor remapInnerClass(String typeDesc, boolean descFlag) {
    SignatureRemapper remapper1 = this.remapper;
    AnnotationVisitor annotationVisitor = super.remapInnerClass(remapper1.mapDesc(typeDesc), descFlag);
    // Both wrappers sit over the same child visitor: one is built with the unmapped typeDesc and
    // the other with no descriptor, and combineWith joins them.
    return annotationVisitor == null
        ? null
        : new RemappingNestedVisitor(this.api, typeDesc, annotationVisitor, remapper1)
            .combineWith(new RemappingNestedVisitor(this.api, null, annotationVisitor, remapper1));
  }

  @Override
  public final AnnotationVisitor remapMethod(int typeRef, Frame frame, String s, boolean b) {
    SignatureRemapper remapper1 = this.remapper;
    // Follows the same pattern as remapInnerClass. typeRef, frame and the flag pass through
    // unchanged, and only the descriptor is mapped.
    AnnotationVisitor annotationVisitor =
        super.remapMethod(typeRef, frame, remapper1.mapDesc(s), b);
    return annotationVisitor == null
        ? null
        : new RemappingNestedVisitor(this.api, s, annotationVisitor, remapper1)
        .combineWith(new RemappingNestedVisitor(this.api, null, annotationVisitor, remapper1));
  }
}
