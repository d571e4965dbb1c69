package unnamed;

/**
 * A Remapper class. This class provide methods to remap types and internal names in this type.
 */
public abstract class RemapperBase {

    /**
     * Maps a type descriptor to another range.
     *
     * @param descriptor A type descriptor.
     * @return The new type descriptor.
     */
    public final String mapDescriptor(String descriptor) {
        return mapTypeOrValue(Type2.fromDescriptor(descriptor)).descriptor();
    }

    /**
     * Maps an internal name to another range.
     *
     * @param internalName An internal name. Note that this is a internal name for the JVM, not a fully qualified name.
     * @return the new internal name, or the old one if no remapping has to be done for this internal name.
     */
    public String mapInternalName(String internalName) {
        return internalName;
    }

    /**
     * Maps a field name to another range.
     *
     * @param owner An internal name. Note that this is a internal name for the JVM, not a fully qualified name.
     * @param name A field name.
     * @return the new field name, or the old one if no remapping has to be done for this field.
     */
    public String mapFieldName(String owner, String name) {
        return name;
    }

    /**
     * Maps the name of a member referenced by a handle to another range.
     *
     * @param owner An internal name. Note that this is a internal name for the JVM, not a fully qualified name.
     * @param name A member name.
     * @param descriptor The member descriptor.
     * @return the new name, or the old one if no remapping has to be done for this member.
     */
    public String mapMethodName(String owner, String name, String descriptor) {
        return name;
    }

    /**
     * Maps a method descriptor to another range.
     *
     * @param methodDescriptor A method descriptor.
     * @return the new method descriptor.
     */
    public final String mapMethodDescriptor(final String methodDescriptor) {
        // A method with no arguments and a void return has nothing to remap, so the same string
        // comes back.
        if ("()V".equals(methodDescriptor)) {
            return methodDescriptor;
        }

        StringBuilder stringBuilder = new StringBuilder("(");
        for (Type2 type : Type2.argumentTypes(methodDescriptor)) {
            stringBuilder.append(mapTypeOrValue(type).descriptor());
        }
        // The return type spans from the offset after ')' to the end of the descriptor.
        Type2 returnType = Type2.fromRange(Type2.returnTypeOffset(methodDescriptor),
                methodDescriptor.length(), methodDescriptor);
        // Either branch writes ")V" for a void return, since mapTypeOrValue hands back sorts
        // outside 9–11 unchanged.
        if (returnType == Type2.VOID) {
            stringBuilder.append(")V");
        } else {
            stringBuilder.append(')').append(mapTypeOrValue(returnType).descriptor());
        }
        return stringBuilder.toString();
    }

    /**
     * Maps an invoke dynamic method name to another range.
     *
     * @param name An invoke dynamic method name.
     * @param descriptor An invoke dynamic method descriptor.
     * @return The new invoke dynamic method name.
     */
    public String mapInvokeDynamicName(final String name, final String descriptor) {
        return name;
    }

    /**
     * Maps a type signature to another range.
     *
     * @param signature The signature to remap.
     * @param typeSignature True if signature is a type signature, false if it is a class signature.
     * @return the new type signature.
     */
    public final String mapSignature(final String signature, final boolean typeSignature) {
        // Null in, null out, so an absent signature can be passed straight through.
        if (signature == null) {
            return null;
        }
        GenericSignatureParser signatureReader = new GenericSignatureParser(signature);
        SignatureBuilder signatureWriter = new SignatureBuilder();
        SignatureRemapper signatureRemapper = new SignatureRemapper(signatureWriter, this);
        // A type signature is parsed as a single type starting at offset 0. A class signature goes
        // through accept instead.
        if (typeSignature) {
            GenericSignatureParser.parseTypeSignature(signatureReader.signature, 0, signatureRemapper);
        } else {
            signatureReader.accept(signatureRemapper);
        }
        return signatureWriter.output.toString();
    }

    /**
     * Maps a type to another range.
     *
     * @param typeOrConstant The type to remap. For sorts other than array, object or method, returns the type
     *         unchanged.
     * @return the remapped type.
     */
    public final Type2 mapTypeOrValue(final Type2 typeOrConstant) {
        // Sort 11 is a method type, 10 an object type and 9 an array, matching the note above.
        // Everything else is returned as is.
        switch (typeOrConstant.sort()) {
            case 11:
                return Type2.methodType(mapMethodDescriptor(typeOrConstant.descriptor()));
            case 10:
                String internalName = mapInternalName(typeOrConstant.internalName());
                // A null from mapInternalName keeps the original type.
                if (internalName != null) {
                    return Type2.objectType(internalName);
                }
                break;
            case 9:
                // An array is rebuilt as one '[' per dimension plus the remapped element type. For
                // example, "[[La/B;" gives "[[" followed by the mapped "La/B;".
                StringBuilder elementDescriptorBuilder = new StringBuilder();
                for (int i = 0; i < typeOrConstant.dimensions(); i++) {
                    elementDescriptorBuilder.append('[');
                }
                String elementType = mapTypeOrValue(Type2.fromRange(typeOrConstant.begin + typeOrConstant.dimensions(),
                        typeOrConstant.end, typeOrConstant.buffer)).descriptor();
                String s = elementDescriptorBuilder.append(elementType).toString();
                return Type2.fromRange(0, s.length(), s);
            default:
                return typeOrConstant;
        }
        return typeOrConstant;
    }

    /**
     * Maps an internal name, if not null, otherwise returns null.
     */
    public final String mapDescriptorOrSignature(String descriptor) {
        if (descriptor == null) {
            return null;
        }
        return mapTypeOrValue(Type2.objectType(descriptor)).internalName();
    }

    /**
     * Maps the internal class names in the given array; returns the given array when nothing changes.
     */
    public final String[] mapInternalNames(String[] internalNames) {
        // The input is cloned on the first non-null result, so the caller's array is never written
        // to. It comes back as is only when every entry maps to null, as with an empty array or
        // all-null entries.
        String[] results = null;
        for (int i = 0; i < internalNames.length; i++) {
            String result = mapDescriptorOrSignature(internalNames[i]);
            if (result != null) {
                if (results == null) {
                    results = internalNames.clone();
                }
                results[i] = result;
            }
        }
        return results == null ? internalNames : results;
    }

    /**
     * Maps an object.
     *
     * @param value the object to remap, can be null.
     * @return the remapped object.
     */
    public final Object mapValue(final Object value) {
        if (value instanceof Type2) {
            return mapTypeOrValue((Type2) value);
        }
        if (value instanceof TrackKey) {
            TrackKey handle = (TrackKey) value;
            String label = handle.label;
            String groupId = handle.groupId;
            // groupId is used as the owner and label as the descriptor. Types up to 4 get a field
            // descriptor, and larger ones a method descriptor.
            return new TrackKey(handle.type, mapDescriptorOrSignature(groupId), mapMethodName(groupId, handle.trackId, label),
                    (handle.type <= 4) ? mapDescriptor(label) : mapMethodDescriptor(label), handle.selected);
        }
        if (value instanceof DynamicConstant) {
            DynamicConstant constant = (DynamicConstant) value;
            Object[] arguments = constant.arguments;
            int length = arguments.length;
            Object[] values = new Object[length];
            // Each argument is mapped recursively, so nested types, TrackKey values and
            // DynamicConstant values are remapped too.
            for (int i = 0; i < length; i++) {
                values[i] = mapValue(arguments[i]);
            }
            String label = constant.descriptor;
            return new DynamicConstant(
                    mapInvokeDynamicName(constant.name, label),
                    mapDescriptor(label),
                    (TrackKey) mapValue(constant.bootstrapHandle),
                    values);
        }
        // Any other value, including null, is returned unchanged.
        return value;
    }
}
