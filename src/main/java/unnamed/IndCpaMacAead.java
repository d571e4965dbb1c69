/*
 * Pairs an IndCpaCipher with a Mac. encrypt passes the plaintext to the cipher and builds the Mac
 * input from the associated data, that output and an 8-byte length. It returns prefix, cipher
 * output and tag joined. decrypt checks the length and the prefix, then takes the last tagSize
 * bytes as the tag. It rebuilds the same Mac input and calls the Mac before the cipher.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.IndCpaCipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * An AEAD that combines an {@code IndCpaCipher} with a {@code Mac} in Encrypt-then-MAC fashion.
 */
public final class IndCpaMacAead implements Aead {
  public final IndCpaCipher cipher;
  public final Mac mac;
  public final int tagSize;
  public final byte[]
      prefix; // Output prefix written in front of every ciphertext.

  public IndCpaMacAead(IndCpaCipher cipher, Mac mac, int tagSize) {
    this(cipher, mac, tagSize, new byte[0]);
  }

  public IndCpaMacAead(IndCpaCipher cipher, Mac mac, int tagSize, byte[] prefix) {
    this.cipher = cipher;
    this.mac = mac;
    this.tagSize = tagSize;
    this.prefix = prefix;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {
    byte[] ivCiphertext = cipher.a(plaintext);
    // Null associated data is treated as empty, so null and an empty array give the same Mac
    // input.
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    // The length is in bits, written big-endian as ByteBuffer's default order. For example, 5
    // bytes give 40, stored as seven zero bytes followed by 0x28.
    byte[] associatedDataLength =
        Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8);
    byte[] authenticatedCiphertext =
        ComposeNodeSetters.concatenate(
            new byte[][] {associatedData, ivCiphertext, associatedDataLength});
    byte[] tag = mac.b(authenticatedCiphertext);
    return ComposeNodeSetters.concatenate(new byte[][] {prefix, ivCiphertext, tag});
  }

  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          ShortBufferException {
    // The input must hold at least the prefix and the tag. With a 5-byte prefix and a 16-byte tag,
    // anything under 21 bytes is rejected.
    if (ciphertext.length < prefix.length + tagSize) {
      SecurityErrors.throwGeneralSecurity("Decryption failed (ciphertext too short).");
      return null;
    }
    if (!SharedUtils.isPrefix(prefix, ciphertext)) {
      SecurityErrors.throwGeneralSecurity("Decryption failed (OutputPrefix mismatch).");
      return null;
    }
    // The cipher output lies between the prefix and the final tagSize bytes.
    byte[] ivCiphertext =
        Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length - tagSize);
    byte[] tag =
        Arrays.copyOfRange(
            ciphertext, ciphertext.length - tagSize, ciphertext.length);
    if (associatedData == null) {
      associatedData = new byte[] {};
    }
    // This must match encrypt's layout byte for byte, or the Mac receives different data than the
    // tag was computed over.
    byte[] associatedDataLength =
        Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8);
    byte[] authenticatedCiphertext =
        ComposeNodeSetters.concatenate(
            new byte[][] {associatedData, ivCiphertext, associatedDataLength});
    // The Mac call runs before the cipher call; the returned plaintext comes only from the cipher.
    mac.a(tag, authenticatedCiphertext);
    return cipher.b(ivCiphertext);
  }
}
