/*
 * Walks a JVM generic signature string and reports each part to a w69 visitor. accept first reads
 * the optional formal type parameters in angle brackets. It then reads either a method signature
 * (parameters in parentheses, a return type and thrown types) or a class signature (a superclass
 * followed by interfaces). parseTypeSignature reads one type at a given index, recursing into
 * arrays and type arguments. It returns the index just past that type, which lets callers chain
 * calls along the string.
 */
package unnamed;

public class GenericSignatureParser {
    public final String signature;

    public GenericSignatureParser(String signature) {

        this.signature = signature;
    }

    /**
     * Reads one type at index and returns the index after it. The base types V, Z, B, C, S, I, J,
     * F and D go to c, a T type variable goes to q with its name, '[' recurses with the visitor
     * from b, and L class types are scanned segment by segment. Any other leading character calls
     * ErrorReporter3.fail. Example: for "TK;" at 0, q gets "K" and 3 is returned.
     */
    public static int parseTypeSignature(String signature, int index, w69 visitor) {
        int next = index + 1;
        char ch = signature.charAt(index);
        if (ch != 'F') {
            if (ch == 'L') {
                int start = next;
                int hasTypeArgs = 0;
                int isNested = 0;
                // A '.' ends an outer class segment and a ';' ends the whole type, while a '<'
                // reports the segment read so far and then parses type arguments up to the
                // matching '>'.
                while (true) {
                    int after = next + 1;
                    char ch1 = signature.charAt(next);
                    if (ch1 != '.' && ch1 != ';') {
                        if (ch1 == '<') {
                            String className = signature.substring(start, next);
                            // The first segment goes to e, and the segments after a '.' go to i.
                            if (isNested != 0) {
                                visitor.i(className);
                            } else {
                                visitor.e(className);
                            }
                            next = after;
                            while (true) {
                                char ch2 = signature.charAt(next);
                                if (ch2 == '>') {
                                    break;
                                }
                                // '*' is an unbounded argument reported through p. '+' and '-'
                                // pass their character to o before parsing the bound, and any
                                // other argument passes '=' to o.
                                if (ch2 != '*') {
                                    if (ch2 != '+' && ch2 != '-') {
                                        next = parseTypeSignature(signature, next, visitor.o('='));
                                        continue;
                                    }
                                    next++;
                                    next = parseTypeSignature(signature, next, visitor.o(ch2));
                                    continue;
                                }
                                next++;
                                visitor.p();
                            }
                            hasTypeArgs = 1;
                            continue;
                        }
                        next = after;
                        continue;
                    }
                    // A segment followed by type arguments was already reported at its '<', so it
                    // is not reported twice. Example: "La<TT;>.b;" reports e("a"), parses TT;
                    // under o('='), skips re-reporting at '.', then reports i("b") and calls f at
                    // ';'.
                    if (hasTypeArgs == 0) {
                        String className = signature.substring(start, next);
                        if (isNested != 0) {
                            visitor.i(className);
                        } else {
                            visitor.e(className);
                        }
                    }
                    // ';' closes the type: f is called and the index past ';' is returned. A '.'
                    // starts an inner segment with the type-argument flag cleared.
                    if (ch1 == ';') {
                        visitor.f();
                        return after;
                    } else {
                        hasTypeArgs = 0;
                        isNested = 1;
                        start = after;
                        next = start;
                    }
                }
            }
            if (ch != 'V' && ch != 'I' && ch != 'J' && ch != 'S') {
                if (ch == 'T') {
                    // 59 is ';', so the variable name runs from just after 'T' to the next
                    // semicolon.
                    int indexOf = signature.indexOf(59, next);
                    visitor.q(signature.substring(next, indexOf));
                    return indexOf + 1;
                } else if (ch != 'Z') {
                    if (ch == '[') {
                        return parseTypeSignature(signature, next, visitor.b());
                    }
                    switch (ch) {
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
        visitor.c(ch);
        return next;
    }

    public final void accept(w69 visitor) {
        String sig = this.signature;
        int length = sig.length();
        int index = 0;
        // A leading '<' opens the formal type parameters, each written as Name:ClassBound followed
        // by any number of :InterfaceBound parts, and closed by '>'.
        if (sig.charAt(0) == '<') {
            index = 2;
            char ch;
            do {
                int colon = sig.indexOf(58, index);
                // index always sits one past the first character of the parameter name (2 on
                // entry, then one past the character just read), so stepping back gives the name's
                // start. 58 is ':'.
                index--;
                visitor.h(sig.substring(index, colon));
                int next = colon + 1;
                char ch1 = sig.charAt(next);
                // The class bound may be empty, as in T::Iface, so it is parsed only when it
                // starts with L, [ or T.
                if (ch1 == 'L' || ch1 == '[' || ch1 == 'T') {
                    next = parseTypeSignature(sig, next, visitor.d());
                }
                // Each further ':' introduces an interface bound, parsed with the visitor from k.
                // The loop ends on the first character that is not ':', which is either the next
                // name or '>'.
                while (true) {
                    index = next + 1;
                    ch = sig.charAt(next);
                    if (ch != ':') {
                        break;
                    }
                    next = parseTypeSignature(sig, index, visitor.k());
                }
            } while (ch != '>');
        }
        // '(' marks a method signature. Parameters go through l until ')', and the type right
        // after ')' goes through m.
        if (sig.charAt(index) == '(') {
            index++;
            for (; sig.charAt(index) != ')'; index = parseTypeSignature(sig, index, visitor.l())) {
            }
            index++;
            // each thrown type is preceded by a one-character marker that is skipped
            for (int end = parseTypeSignature(sig, index, visitor.m()); end < length; end++, end = parseTypeSignature(sig, end, visitor.g())) {
            }
        } else {
            // For a class signature, the first type goes through n and every following type goes
            // through j until the string ends.
            for (int end = parseTypeSignature(sig, index, visitor.n()); end < length; end = parseTypeSignature(sig, end, visitor.j())) {
            }
        }
    }
}
