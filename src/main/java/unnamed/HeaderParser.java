/*
 * Splits a header value into HeaderElement entries separated by commas. Each entry has a name and
 * HeaderParam entries introduced by semicolons, written as name or name=value. A single index
 * walks the string: the element loop scans to the next ',' or ';', a nested loop reads one
 * parameter name, and the value reader returns the value together with the index to resume from.
 * Element and parameter lists are Lazy and created only when their first entry is added, so a null
 * or empty value yields EmptyList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class HeaderParser {

    /**
     * For example, "a;b=1,c" gives an element built from "a" with a param b built from "1", then
     * an element built from "c" with no params.
     */
    public static final List parseParams(final String headerValue) {
        if (headerValue == null) {
            return EmptyList.INSTANCE;
        }

        final Lazy headerElements = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueProvider((byte) 16));
        int elementStart = 0;
        // Each pass builds one element, and elementStart is moved past that element's separator at
        // the end of the pass.
        while (elementStart <= headerValue.length() - 1) {
            final Lazy paramList1 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueProvider((byte) 17));

            Integer paramSeparator = null;
            int paramIndex = elementStart;
            element:
            while (true) {
                if (paramIndex <= headerValue.length() - 1) {
                    char curr = headerValue.charAt(paramIndex);
                    if (curr != ',') {
                        if (curr != ';') {
                            paramIndex++;
                            continue;
                        }
                        // Only the first ';' is recorded, because the element name ends there even
                        // when more parameters follow.
                        if (paramSeparator == null) {
                            paramSeparator = paramIndex;
                        }
                        paramIndex++;
                        int paramIndex1 = paramIndex;
                        while (true) {
                            // Reaching the end of the string while reading a parameter name adds
                            // the parameter with an empty value.
                            if (paramIndex1 > StringsKt.P(headerValue)) {
                                addParam(paramList1, headerValue, paramIndex, paramIndex1, "");
                                break;
                            }
                            curr = headerValue.charAt(paramIndex1);
                            if (curr != ',' && curr != ';') {
                                if (curr != '=') {
                                    paramIndex1++;
                                    continue;
                                }
                                final int i = paramIndex1 + 1;
                                Pair pair;
                                value:
                                {
                                    // An '=' as the last character gives an empty value, and
                                    // parsing resumes at the end of the string.
                                    if (headerValue.length() == i) {
                                        pair = new Pair<>(Integer.valueOf(i),
                                            "");
                                    } else if (headerValue.charAt(i) != '"') {
                                        int j;
                                        // An unquoted value runs to the next ',' or ';', or to the
                                        // end of the string. Resuming at that point lets the
                                        // element loop handle the separator.
                                        for (j = i; j <= headerValue.length() - 1; j++) {
                                            curr = headerValue.charAt(j);
                                            if (curr == ',' || curr == ';') {
                                                pair = new Pair<>(Integer.valueOf(j),
                                                    StringsKt.p0(headerValue.substring(i, j)).toString());
                                                break value;
                                            }
                                        }
                                        pair = new Pair<>(Integer.valueOf(j),
                                            StringsKt.p0(headerValue.substring(i, j)).toString());
                                    }
                                    else {
                                        // quoted value: backslash escapes the next character
                                        int j = paramIndex1 + 2;
                                        final StringBuilder builder = new StringBuilder();
                                        while (j <= headerValue.length() - 1) {
                                            curr = headerValue.charAt(j);
                                            // A quote ends the value only if the string ends or a
                                            // ';' follows, after any spaces. Before anything else,
                                            // such as ',', the quote is kept as an ordinary
                                            // character. When the value ends, parsing resumes just
                                            // past the quote.
                                            if (curr == '"') {
                                                final int index = j + 1;
                                                int idx;
                                                for (idx = index; idx < headerValue.length() && headerValue.charAt(idx) == ' '; idx++) {
                                                }
                                                if (idx == headerValue.length() || headerValue.charAt(idx) == ';') {
                                                    pair = new Pair<>(Integer.valueOf(index),
                                                        builder.toString());
                                                    break value;
                                                }
                                            }
                                            // A backslash takes the next character literally only
                                            // when at least three characters follow it; nearer the
                                            // end it is copied unchanged.
                                            if (curr == '\\' && j < headerValue.length() - 3) {
                                                builder.append(headerValue.charAt(j + 1));
                                                j += 2;
                                                continue;
                                            }
                                            builder.append(curr);
                                            j++;
                                        }

                                        // An unterminated quoted value keeps its opening quote,
                                        // and parsing resumes at the end of the string.
                                        pair = new Pair<>(Integer.valueOf(j),
                                            "\"".concat(builder.toString()));
                                    }
                                }

                                final int next = ((Number) pair.component1()).intValue();
                                addParam(paramList1, headerValue, paramIndex, paramIndex1, (String) pair.component2());
                                paramIndex = next;
                                // Continuing the labeled loop resumes the character scan at the
                                // separator after the value, with the current element still open.
                                continue element;
                            }
                            // A ',' or ';' right after a name ends the parameter with an empty
                            // value. The separator is left at paramIndex1 for the next scan to
                            // handle.
                            addParam(paramList1, headerValue, paramIndex, paramIndex1, "");
                            break;
                        }
                        paramIndex = paramIndex1;
                        continue;
                    }

                    final ArrayList elements = (ArrayList) headerElements.getValue();
                    final String name = StringsKt.p0(headerValue.substring(elementStart,
                            paramSeparator != null ? paramSeparator.intValue() : paramIndex)).toString();
                    List params;
                    // Checking isInitialized avoids creating a list when no parameter was added;
                    // EmptyList is used instead.
                    if (paramList1.isInitialized()) {
                        params = (List) paramList1.getValue();
                    }
                    else {
                        params = (List) EmptyList.INSTANCE;
                    }
                    elements.add(new HeaderElement(name, (List) params));
                    // Skips the comma so that the next element starts after it.
                    paramIndex++;
                }
                else {
                    final ArrayList elements = (ArrayList) headerElements.getValue();
                    final String name = StringsKt.p0(headerValue.substring(elementStart,
                            paramSeparator != null ? paramSeparator.intValue() : paramIndex)).toString();
                    List params;
                    if (paramList1.isInitialized()) {
                        params = (List) paramList1.getValue();
                    }
                    else {
                        params = (List) EmptyList.INSTANCE;
                    }
                    elements.add(new HeaderElement(name, (List) params));
                }
                elementStart = paramIndex;
                break;
            }
        }

        if (headerElements.isInitialized()) {
            return (List) headerElements.getValue();
        }

        return (List) EmptyList.INSTANCE;
    }

    public static final void addParam(final Lazy lazy, final String headerValue, final int start, final int end, final String paramValue) {
        final String name = StringsKt.p0(headerValue.substring(start, end)).toString();
        // When the processed name is empty nothing is added, so the lazy list is created only by a
        // parameter with a non-empty name.
        if (name.length() == 0) {
            return;
        }

        ((ArrayList) lazy.getValue()).add(new HeaderParam(name, paramValue));
    }
}
