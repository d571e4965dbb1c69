/*
 * Builds JSON string escapes for character codes 0 to 92 and uses them to append a quoted, escaped
 * string. It also maps the strings true and false to Boolean values.
 */
package unnamed;

public abstract class JsonEscapes {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        String[] table = new String[93];
        for (int i = 0; i < 32; i++) {
            table[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
        }
        // These overwrite the generic unicode form for the characters that have a short escape.
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        escapeTable = table;
        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            // 1 marks a code escaped in unicode form. Short-escape entries hold the code of their
            // escape letter instead, such as 116 for t. 0 means no escape.
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    public static final void appendEscaped(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int start = 0;
        // Unescaped runs are copied in bulk. For a"b, the run a is appended at index 1, then the
        // escape follows, and start moves to 2 so b is appended after the loop.
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            String[] table = escapeTable;
            // Codes 93 and above, including every non-ASCII character, are never escaped.
            if (ch < table.length && table[ch] != null) {
                sb.append(str, start, i);
                sb.append(table[ch]);
                start = i + 1;
            }
        }
        if (start == 0) {
            sb.append(str);
        } else {
            sb.append((CharSequence) str, start, str.length());
        }
        sb.append('\"');
    }

    public static final Boolean parseBoolean(String str) {
        if (kotlin.text.d.n(str, "true", true)) {
            return Boolean.TRUE;
        }
        if (kotlin.text.d.n(str, "false", true)) {
            return Boolean.FALSE;
        }
        // Input matching neither comparison gives null rather than false.
        return null;
    }

    // Lower-case hex digit for the low four bits of the value.
    public static final char toHexDigit(int i) {
        int digit = i & 0xf;
        if (digit < 10) {
            digit += 48;
        } else {
            // 87 plus 10 is 97, so values 10 to 15 become a to f, while adding 48 turns 0 to 9
            // into the digit characters.
            digit += 87;
        }
        return (char) digit;
    }
}
