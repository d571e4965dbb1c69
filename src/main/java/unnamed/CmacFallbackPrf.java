/*
 * Builds an AES-CMAC pseudorandom function from raw key bytes and forwards every output request to
 * it. The constructor wraps the bytes in a CmacPrfKey whose parameters follow the key length, and
 * createPrf then chooses the implementation once. b only delegates, so any limits on outLength and
 * inputData are those of the chosen delegate.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.prf.Prf;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.ShortBufferException;

/** AES-CMAC PRF that uses Conscrypt when it is available and otherwise the standard implementation. */
public final class CmacFallbackPrf implements Prf {
    public final Prf delegate;

    public CmacFallbackPrf(final byte[] key) {
        CmacPrfKey custom;
        // The parameters are derived from key.length, so any check on the key size happens in
        // forKeySize before a Prf exists.
        custom = CmacPrfKey.create(CmacPrfParameters.forKeySize(key.length), new MultiTypeHolder((byte) 24, AesKeyBytes.copyOf(key)));

        this.delegate = createPrf(custom);
    }

    public static Prf createPrf(CmacPrfKey key) {
        // The standard implementation is built first so it can be returned if any Conscrypt step
        // throws.
        StandardCmacPrf prfUsingStandardPrimitives = new StandardCmacPrf(((AesKeyBytes) key.secret.value).toByteArray());
        try {
            TinkFipsUtil$AlgorithmFipsCompatibility fipsCompatibility = ConscryptCmacPrf.FIPS;
            Provider provider = ReceiverRegistrar.getConscryptProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // If the provider is present but has no AESCMAC, this probe throws
            // NoSuchAlgorithmException, a GeneralSecurityException, and the catch below returns
            // the standard Prf alone.
            Mac.getInstance("AESCMAC", provider);
            ConscryptCmacPrf prfUsingConscryptPrimitives = new ConscryptCmacPrf(((AesKeyBytes) key.secret.value).toByteArray(), provider);
            return new AppCompatSeekBarHelper(prfUsingStandardPrimitives, prfUsingConscryptPrimitives, (byte) 20);
        } catch (GeneralSecurityException unused) {
            return prfUsingStandardPrimitives;
        }
    }

    @Override
    public byte[] b(final int outLength, final byte[] inputData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {

        return this.delegate.b(outLength, inputData);
    }
}
