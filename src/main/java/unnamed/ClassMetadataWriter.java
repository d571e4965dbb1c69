/*
 * Records entries reported through MetadataVisitor callbacks into six OutputBuffers, one per entry
 * kind, and counts each kind as it goes. Every entry is a run of 2-byte values, mostly indices
 * that the shared ConstantTable returns when it adds a name under tag 20, 19 or 7. Entries are
 * appended in call order and never removed. visitEnd does nothing, so buffers and counters stay as
 * the last call left them.
 */
package unnamed;

public final class ClassMetadataWriter extends MetadataVisitor {
  public int handleCount;
  public int methodCount;
  public int annotationCount;
  public int fieldCount;
  public int stringCount;
  public int classCount;
  /**
   * Not a counter: it holds the constant index from the latest setName call, and each call
   * replaces the previous value.
   */
  public int nameCount;
  public final ConstantTable symbolTable;
  public final int majorVersion;
  public final int minorVersion;
  public final int flags;
  public final OutputBuffer bootstrapBuffer;
  public final OutputBuffer methodBuffer;
  public final OutputBuffer annotationBuffer;
  public final OutputBuffer fieldBuffer;
  public final OutputBuffer stringBuffer;
  public final OutputBuffer classBuffer;

  public ClassMetadataWriter(final ConstantTable symbolTable, int majorVersion, int minorVersion, int flags) {
    super(589824, null);
    this.symbolTable = symbolTable;
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.flags = flags;

    bootstrapBuffer = new OutputBuffer();
    methodBuffer = new OutputBuffer();
    annotationBuffer = new OutputBuffer();
    fieldBuffer = new OutputBuffer();
    stringBuffer = new OutputBuffer();
    classBuffer = new OutputBuffer();
  }

  @Override
  public final void visitEnd() {}

  @Override
  public final void addMethod(String owner, String[] args, int descriptorIndex) {
    int methodReference = symbolTable.addConstant(20, owner).index;
    methodBuffer.putShort(methodReference);
    methodBuffer.putShort(descriptorIndex);
    if (args == null) {
      methodBuffer.putShort(0);
    } else {
      methodBuffer.putShort(args.length);
      for (String arg : args) {
        methodBuffer.putShort(symbolTable.addConstant(19, arg).index);
      }
    }
    methodCount++;
  }

  @Override
  public final void setName(String moduleName) {
    nameCount = symbolTable.addConstant(7, moduleName).index;
  }

  @Override
  public final void addAnnotation(String annotationType, String[] args, int annotationIndex) {
    // Uses the same record layout as addMethod, but writes to annotationBuffer.
    int annotationReference = symbolTable.addConstant(20, annotationType).index;
    annotationBuffer.putShort(annotationReference);
    annotationBuffer.putShort(annotationIndex);
    if (args == null) {
      annotationBuffer.putShort(0);
    } else {
      annotationBuffer.putShort(args.length);
      for (String arg : args) {
        annotationBuffer.putShort(symbolTable.addConstant(19, arg).index);
      }
    }
    annotationCount++;
  }

  @Override
  public final void addClass(String value) {
    // Writes one short per class with no count prefix; classCount carries the count.
    int classReference = symbolTable.addConstant(20, value).index;
    classBuffer.putShort(classReference);
    classCount++;
  }

  @Override
  public final void addStrings(final String moduleName, String... args) {
    // Adds the module and each argument under tag 7, whereas addMethod adds arguments under 19.
    // The record is the module index, the count, then one index per argument.
    int classReference = symbolTable.addConstant(7, moduleName).index;
    stringBuffer.putShort(classReference);
    stringBuffer.putShort(args.length);
    for (String arg : args) {
      stringBuffer.putShort(symbolTable.addConstant(7, arg).index);
    }
    stringCount++;
  }

  @Override
  public final void addHandle(int referenceKind, String name, String descriptor) {
    int nameReference = symbolTable.addConstant(19, name).index;
    bootstrapBuffer.putShort(nameReference);
    bootstrapBuffer.putShort(referenceKind);
    // A null descriptor is written as 0 instead of being added through addUtf8Constant.
    bootstrapBuffer.putShort(descriptor == null ? 0 : symbolTable.addUtf8Constant(descriptor));
    handleCount++;
  }

  @Override
  public final void addField(String value) {
    int fieldReference = symbolTable.addConstant(7, value).index;
    fieldBuffer.putShort(fieldReference);
    fieldCount++;
  }
}
