/*
 * Alternates the characters of two strings, starting with the first string, which must be the same
 * length as the second or one character longer.
 */
package unnamed;

public final class InterleaveKt {
    public static String interleave(String str, String str2) {
        int lengthDifference = str.length() - str2.length();
        // Example: "ace" and "bd" give "abcde". "ab" and "abc" differ by -1, so the error is
        // reported and null is returned.
        if (lengthDifference >= 0 && lengthDifference <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            int index = 0;
            while (index < str.length()) {
                sb.append(str.charAt(index));
                if (str2.length() > index) {
                    sb.append(str2.charAt(index));
                }
                index++;
            }
            return sb.toString();
        }
        ErrorReporter3.report("Invalid input received");
        return null;
    }
}
