/*
 * Rewrites names, descriptors, signatures and constant values by sending each type through mapType
 * and each name through overridable hooks that by default return the name unchanged. The work
 * recurses: method descriptors map each argument and the return type, array types map their
 * element type, and dynamic constants map their bootstrap method and arguments through mapValue.
 * The api value only affects which hook names a dynamic constant.
 */
package unnamed;

public abstract class NameRemapper {
    public final int api;

    @Deprecated
    public NameRemapper() {
        // The deprecated constructor leaves api at 0, which makes mapValue name dynamic constants
        // through mapInvokeDynamicMethodName.
        this.api = 0;
    }

    public NameRemapper(int api) {
        // Only the listed values pass; any other value throws with "Unsupported api " followed by
        // the value.
        if (api != 589824 && api != 524288 && api != 458752 && api != 393216 && api != 327680 && api != 262144
                && api != android.R.anim.fade_in) {
            ExceptionUtils.throwIllegalArgument(StringConcat.prefixed(api, "Unsupported api "));
            throw null;
        }
        this.api = api;
    }

    public String mapFieldName(String str, String str2) {
        return str2;
    }

    public String mapInvokeDynamicMethodName(String str, String str2) {
        return str;
    }

    public String mapMethodName(String str, String str2) {
        return str;
    }

    public String mapRecordComponentName(String str, String str2) {
        return str2;
    }

    public final String mapDesc(String str) {
        return mapType(JavaType.getObjectType(str)).getDescriptor();
    }

    public String mapAnnotationAttributeName(String str, String str2, String str3) {
        return str2;
    }

    public final String mapSignature(String str, boolean z) {
        if (str == null) {
            return null;
        }
        SignatureParser signatureParser = new SignatureParser(str);
        SignatureBuffer signatureBuffer = new SignatureBuffer();
        RemappingSignatureVisitor remappingSignatureVisitor = new RemappingSignatureVisitor(signatureBuffer, this);
        // With z set, the whole string is parsed as one type from offset 0; otherwise
        // parseSignature walks it. Either way the result is the text collected in signatureBuffer.
        if (z) {
            SignatureParser.parseType(signatureParser.signature, 0, remappingSignatureVisitor);
        } else {
            signatureParser.parseSignature(remappingSignatureVisitor);
        }
        return signatureBuffer.buffer.toString();
    }

    public final JavaType mapType(JavaType javaType) {
        switch (javaType.getSort()) {
            // For an array such as [[Lfoo;, the two brackets are rebuilt, the element type read
            // after them is mapped recursively, and the joined text is parsed back into a type.
            case 9:
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < javaType.getDimensions(); i++) {
                    sb2.append('[');
                }
                sb2.append(mapType(JavaType.fromBuffer(javaType.getDimensions() + javaType.off, javaType.len, javaType.buf)).getDescriptor());
                String string = sb2.toString();
                return JavaType.fromBuffer(0, string.length(), string);
            case 10:
                // A null result from mapModuleName keeps the original type.
                String strMapModuleName = mapModuleName(javaType.getInternalName());
                return strMapModuleName != null ? JavaType.getObjectTypeOf(strMapModuleName) : javaType;
            case 11:
                return JavaType.getMethodType(mapMethodDesc(javaType.getDescriptor()));
            default:
                return javaType;
        }
    }

    public final String mapMethodDesc(String str) {
        // "()V" has nothing to map and is returned as is.
        if ("()V".equals(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder("(");
        JavaType[] argumentTypes = JavaType.getArgumentTypes(str);
        for (JavaType javaType : argumentTypes) {
            sb.append(mapType(javaType).getDescriptor());
        }
        JavaType fromBuffer = JavaType.fromBuffer(JavaType.getReturnTypeOffset(str), str.length(), str);
        // The return type is compared by identity with VOID_TYPE. For example, (ILfoo;)V becomes
        // "(" + I + mapped Lfoo; + ")V".
        if (fromBuffer == JavaType.VOID_TYPE) {
            sb.append(")V");
        } else {
            sb.append(')').append(mapType(fromBuffer).getDescriptor());
        }
        return sb.toString();
    }

    public String mapModuleName(String str) {
        return str;
    }

    public final String mapTypeName(String str) {
        return str == null ? null : mapType(JavaType.getObjectTypeOf(str)).getInternalName();
    }

    public final String[] mapTypes(String[] strArr) {
        int i = 0;
        String[] strArr2 = null;
        // The input array is cloned only when the first non-null mapped name appears, so the
        // caller's array is never written. If every mapped name is null, the input array is
        // returned as is.
        while (i < strArr.length) {
            String strMapTypeName = mapTypeName(strArr[i]);
            if (strMapTypeName != null) {
                if (strArr2 == null) {
                    strArr2 = (String[]) strArr.clone();
                }
                strArr2[i] = strMapTypeName;
            }
            i++;
        }
        return strArr2 != null ? strArr2 : strArr;
    }

    public final Object mapValue(Object obj) {
        if (obj instanceof JavaType) {
            return mapType((JavaType) obj);
        }
        if (obj instanceof ArgumentList) {
            ArgumentList argumentList = (ArgumentList) obj;
            String str = argumentList.name;
            String str2 = argumentList.owner;
            String str3 = argumentList.descriptor;
            int i = argumentList.tag;
            // tags up to 4 refer to fields
            boolean z = i <= 4;
            // Field tags map a field descriptor with mapDesc; other tags name the member through
            // mapAnnotationAttributeName and map a method descriptor.
            return new ArgumentList(i, mapTypeName(str2), z ? mapFieldName(str2, str) : mapAnnotationAttributeName(str2, str, str3), z ? mapDesc(str3) : mapMethodDesc(str3), argumentList.isInterface);
        }
        if (!(obj instanceof DynamicConstant)) {
            return obj;
        }
        DynamicConstant dynamicConstant = (DynamicConstant) obj;
        Object[] objArr = dynamicConstant.bootstrapArgs;
        String str4 = dynamicConstant.name;
        String str5 = dynamicConstant.descriptor;
        ArgumentList argumentList2 = dynamicConstant.bootstrapMethod;
        Object[] objArr2 = new Object[objArr.length];
        Object[] objArr3 = new Object[objArr.length];
        // Each bootstrap argument is mapped recursively into a new array, so nested types, handles
        // and dynamic constants are rewritten as well.
        for (int i2 = 0; i2 < objArr.length; i2++) {
            objArr2[i2] = objArr[i2];
            objArr3[i2] = mapValue(objArr2[i2]);
        }
        return new DynamicConstant(this.api == 0 ? mapInvokeDynamicMethodName(str4, str5) : mapMethodName(str4, str5), mapDesc(str5), (ArgumentList) mapValue(argumentList2), objArr3);
    }
}
