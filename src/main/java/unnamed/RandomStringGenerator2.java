/*
 * Builds random strings of a fixed length and encodes ints as short strings, both drawing on one
 * 62-character alphabet of digits, then lowercase, then uppercase letters.
 */
package unnamed;

import java.util.Random;

public class RandomStringGenerator2 {
   public static final char[] ALPHABET = buildAlphabet();
   public static final int BITS_PER_CHAR = computeBitsPerChar();
   public final int length;
   public final Random random;

   public RandomStringGenerator2() {
      this(8);
   }

   public RandomStringGenerator2(int length) {
      this(length, new Random());
   }

   public RandomStringGenerator2(int length, Random random) {
      // Zero or negative lengths go to ErrorReporter3.fail instead of producing an instance.
      if (length > 0) {
         this.length = length;
         this.random = random;
      } else {
         ErrorReporter3.fail("A random string's length cannot be zero or negative");
         throw null;
      }
   }

   private static char[] buildAlphabet() {
      StringBuilder builder = new StringBuilder();

      char ch;
      for(ch = '0'; ch <= '9'; ++ch) {
         builder.append(ch);
      }

      for(ch = 'a'; ch <= 'z'; ++ch) {
         builder.append(ch);
      }

      for(ch = 'A'; ch <= 'Z'; ++ch) {
         builder.append(ch);
      }

      return builder.toString().toCharArray();
   }

   /**
    * For 62 characters, numberOfLeadingZeros gives 26, so bitLength is 6. bitCount(62) is 5, not
    * 6, so the result is 5 bits per character.
    */
   private static int computeBitsPerChar() {
      int bitLength = 32 - Integer.numberOfLeadingZeros(ALPHABET.length);

      int bits = bitLength;
      if (Integer.bitCount(ALPHABET.length) != bitLength) {
         bits = bitLength - 1;
      }

      return bits;
   }

   public static String encodeInt(int value) {
      int bitsPerChar = BITS_PER_CHAR;
      // With 5 bits, 32 % 5 is 2, so 6 full characters plus one partial make 7. Each character
      // takes the next 5 low bits, masked with -1 >>> 27 = 31, so encodeInt(1) yields "1000000".
      int remainder = 32 % bitsPerChar;
      byte extraChar = 0;
      if (remainder != 0) {
         extraChar = 1;
      }

      char[] chars = new char[32 / bitsPerChar + extraChar];

      for(int index = 0; index < chars.length; ++index) {
         chars[index] = ALPHABET[value >>> index * bitsPerChar & -1 >>> 32 - bitsPerChar];
      }

      return new String(chars);
   }

   public final String nextString() {
      int length = this.length;
      char[] chars = new char[length];

      // Each position is drawn independently from all 62 characters by nextInt.
      for(int index = 0; index < length; ++index) {
         Random random = this.random;
         char[] alphabet = ALPHABET;
         chars[index] = alphabet[random.nextInt(alphabet.length)];
      }

      return new String(chars);
   }
}
