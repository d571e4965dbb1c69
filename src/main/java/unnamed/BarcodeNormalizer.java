/*
 * Turns a seven- or eight-character code into an eleven- or twelve-character one by inserting a
 * run of four or five zeros among the six middle characters and keeping the first and optional
 * eighth characters in place.
 */
package unnamed;

public final class BarcodeNormalizer extends ProductCodeReader {
   public static final int[][] checkDigitTables = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

   // Expands the six compressed digits into the full-length code, the last digit deciding where the zeros go
   public static String normalizeCode(String code) {
      char[] chars = new char[6];
      // Copies characters 1 to 6; a code shorter than seven characters throws
      // StringIndexOutOfBoundsException.
      code.getChars(1, 7, chars, 0);
      StringBuilder result = new StringBuilder(12);
      result.append(code.charAt(0));
      char lastChar = chars[5];

      // Every branch yields eleven characters. Example: "01234503" has last compressed digit 0,
      // giving "0"+"12"+"0"+"0000"+"345" = "01200000345", and the eighth character 3 then makes
      // "012000003453".
      switch (lastChar) {
         case '0':
         case '1':
         case '2':
            result.append(chars, 0, 2);
            result.append(lastChar);
            result.append("0000");
            result.append(chars, 2, 3);
            break;
         case '3':
            result.append(chars, 0, 3);
            result.append("00000");
            result.append(chars, 3, 2);
            break;
         case '4':
            result.append(chars, 0, 4);
            result.append("00000");
            result.append(chars[4]);
            break;
         default:
            result.append(chars, 0, 5);
            result.append("0000");
            result.append(lastChar);
      }

      // Only the eighth character is carried over; anything after it is dropped.
      if (code.length() >= 8) {
         result.append(code.charAt(7));
      }

      return result.toString();
   }
}
