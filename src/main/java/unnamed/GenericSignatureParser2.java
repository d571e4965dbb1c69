/*
 * Reads a JVM generic signature and reports each part to a SignatureVisitor2 as it goes.
 * parseSignature handles optional formal type parameters, then either a class signature
 * (superclass, then interfaces) or a method signature (parameters, return type, then exceptions).
 * parseType reads one type from a start index, calls the visitor and returns the index just past
 * that type. Every caller feeds that result back in as its next start, and nested types recurse
 * through the visitors returned by visitTypeArgument, visitArrayType and the bound methods.
 */
package unnamed;

public class GenericSignatureParser2 {
    /**
     * parseSignature reads charAt(0) first, so an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public final String signature;

    public GenericSignatureParser2(String str) {
        this.signature = str;
    }

    /**
     * Each base type letter (B C D F I J S V Z) gives one visitBaseType call and returns start +
     * 1; any other unknown letter reaches ErrorReporter3.fail() and then returns 0.
     */
    public static int parseType(String signature, int start, SignatureVisitor2 visitor) {
        int pos = start + 1;
        char charAt = signature.charAt(start);
        if (charAt != 'F') {
            if (charAt == 'L') {
                int nameStart = pos;
                boolean visited = false;
                boolean inner = false;
                // 'Ljava/util/List<TE;>;' reports visitClassType("java/util/List"), then one '='
                // type argument, then visitEnd, and returns the index after the last ';'.
                while (true) {
                    int next = pos + 1;
                    char c = signature.charAt(pos);
                    if (c != '.' && c != ';') {
                        if (c == '<') {
                            String name = signature.substring(nameStart, pos);
                            if (inner) {
                                visitor.visitInnerClassType(name);
                            } else {
                                visitor.visitClassType(name);
                            }
                            pos = next;
                            // Type arguments up to the closing '>'
                            while (true) {
                                char argument = signature.charAt(pos);
                                if (argument == '>') {
                                    break;
                                }
                                // '*' calls the no-argument visitTypeArgument; '+' or '-' is
                                // passed as the wildcard kind before its bound type is parsed.
                                if (argument != '*') {
                                    if (argument != '+' && argument != '-') {
                                        pos = parseType(signature, pos, visitor.visitTypeArgument('='));
                                        continue;
                                    }
                                    pos++;
                                    pos = parseType(signature, pos, visitor.visitTypeArgument(argument));
                                    continue;
                                }
                                pos++;
                                visitor.visitTypeArgument();
                            }
                            // pos still points at '>', so the outer loop steps over it as an
                            // ordinary character, and visited keeps the name from being reported a
                            // second time at the following '.' or ';'.
                            visited = true;
                            continue;
                        }
                        pos = next;
                        continue;
                    }
                    if (!visited) {
                        String name = signature.substring(nameStart, pos);
                        if (inner) {
                            visitor.visitInnerClassType(name);
                        } else {
                            visitor.visitClassType(name);
                        }
                    }
                    if (c == ';') {
                        visitor.visitEnd();
                        return next;
                    }
                    visited = false;
                    inner = true;
                    nameStart = next;
                    pos = nameStart;
                }
            }
            if (charAt != 'V' && charAt != 'I' && charAt != 'J' && charAt != 'S') {
                if (charAt == 'T') {
                    int end = signature.indexOf(59, pos);
                    visitor.visitTypeVariable(signature.substring(pos, end));
                    return end + 1;
                }
                if (charAt != 'Z') {
                    if (charAt == '[') {
                        return parseType(signature, pos, visitor.visitArrayType());
                    }
                    switch (charAt) {
                        case 'B':
                        case 'C':
                        case 'D':
                            break;
                        default:
                            ErrorReporter3.fail();
                            return 0;
                    }
                }
            }
        }
        visitor.visitBaseType(charAt);
        return pos;
    }

    public final void parseSignature(SignatureVisitor2 signatureVisitor2) {
        String str = this.signature;
        int length = str.length();
        int i = 0;
        // i stays one past the first character of each parameter name, so the ':' search cannot
        // match there and i-- recovers the name start. For '<T:Ljava/lang/Object;>(TT;)V' the name
        // is substring(1, 2), the bound ends at 21 on '>', and i becomes 22, the '('.
        if (str.charAt(0) == '<') {
            i = 2;
            char charAt;
            do {
                int indexOf = str.indexOf(58, i);
                i--;
                signatureVisitor2.visitFormalTypeParameter(str.substring(i, indexOf));
                int boundStart = indexOf + 1;
                char charAt2 = str.charAt(boundStart);
                // Any other character, as in 'T::Ljava/lang/Comparable;', means there is no class
                // bound; each interface bound follows its own ':'.
                if (charAt2 == 'L' || charAt2 == '[' || charAt2 == 'T') {
                    boundStart = parseType(str, boundStart, signatureVisitor2.visitClassBound());
                }
                while (true) {
                    i = boundStart + 1;
                    charAt = str.charAt(boundStart);
                    if (charAt != ':') {
                        break;
                    }
                    boundStart = parseType(str, i, signatureVisitor2.visitInterfaceBound());
                }
            } while (charAt != '>');
        }
        // Anything but '(' here is a class signature: one superclass, then interfaces until the
        // string ends.
        if (str.charAt(i) != '(') {
            int pos = parseType(str, i, signatureVisitor2.visitSuperclass());
            while (pos < length) {
                pos = parseType(str, pos, signatureVisitor2.visitInterface());
            }
            return;
        }
        int i3 = i + 1;
        while (str.charAt(i3) != ')') {
            i3 = parseType(str, i3, signatureVisitor2.visitParameterType());
        }
        int pos = parseType(str, i3 + 1, signatureVisitor2.visitReturnType());
        // Each exception type is preceded by a '^'
        while (pos < length) {
            pos = parseType(str, pos + 1, signatureVisitor2.visitExceptionType());
        }
    }
}
