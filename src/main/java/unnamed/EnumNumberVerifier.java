/*
 * Implements the protobuf enum-verifier callback for thirteen enum types with a single class. Each
 * shared constant carries a kind byte, and the one check method switches on that byte to ask the
 * matching enum's forNumber whether a number is known. Callers pick a constant and call a(number)
 * on it. Nothing can be changed after construction.
 */
package unnamed;

import com.google.crypto.tink.proto.JwtEcdsaAlgorithm;
import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm;
import com.google.crypto.tink.proto.JwtRsaSsaPssAlgorithm;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.MlDsaInstance;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.SlhDsaHashType;
import com.google.crypto.tink.proto.SlhDsaSignatureType;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumVerifier;
import com.google.crypto.tink.shaded.protobuf.JavaFeaturesProto$JavaFeatures$Utf8Validation;
import com.google.crypto.tink.shaded.protobuf.NullValue;
import com.google.crypto.tink.shaded.protobuf.Syntax;

public final class EnumNumberVerifier implements Internal$EnumVerifier {

    public static final EnumNumberVerifier JAVA_FEATURES = new EnumNumberVerifier((byte) 0);
    public static final EnumNumberVerifier JWT_ECDSA = new EnumNumberVerifier((byte) 1);
    public static final EnumNumberVerifier JWT_HMAC = new EnumNumberVerifier((byte) 2);
    public static final EnumNumberVerifier JWT_RSA_PKCS1 = new EnumNumberVerifier((byte) 3);
    public static final EnumNumberVerifier JWT_RSA_PSS = new EnumNumberVerifier((byte) 4);
    public static final EnumNumberVerifier KEY_MATERIAL = new EnumNumberVerifier((byte) 5);
    public static final EnumNumberVerifier KEY_STATUS = new EnumNumberVerifier((byte) 6);
    public static final EnumNumberVerifier ML_DSA = new EnumNumberVerifier((byte) 7);
    public static final EnumNumberVerifier NULL_VALUE = new EnumNumberVerifier((byte) 8);
    public static final EnumNumberVerifier OUTPUT_PREFIX = new EnumNumberVerifier((byte) 9);
    public static final EnumNumberVerifier SLH_DSA_HASH = new EnumNumberVerifier((byte) 10);
    public static final EnumNumberVerifier SLH_DSA_SIGNATURE = new EnumNumberVerifier((byte) 11);
    public static final EnumNumberVerifier SYNTAX = new EnumNumberVerifier((byte) 12);
    /**
     * Selects the enum type that a() checks. Values 0 to 11 each have their own case; 12 and any
     * other byte fall to Syntax.
     */
    public final byte kind;

    public EnumNumberVerifier(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns true only when forNumber on the selected enum yields a constant, so an unknown
     * number gives false rather than an exception. For example, KEY_STATUS.a(n) is true exactly
     * when KeyStatusType.forNumber(n) is non-null.
     */
    @Override
    public final boolean a(int number) {
        switch (this.kind) {
            case 0:
                return JavaFeaturesProto$JavaFeatures$Utf8Validation.forNumber(number) != null;
            case 1:
                return JwtEcdsaAlgorithm.forNumber(number) != null;
            case 2:
                return JwtHmacAlgorithm.forNumber(number) != null;
            case 3:
                return JwtRsaSsaPkcs1Algorithm.forNumber(number) != null;
            case 4:
                return JwtRsaSsaPssAlgorithm.forNumber(number) != null;
            case 5:
                return KeyData$KeyMaterialType.forNumber(number) != null;
            case 6:
                return KeyStatusType.forNumber(number) != null;
            case 7:
                return MlDsaInstance.forNumber(number) != null;
            case 8:
                return NullValue.forNumber(number) != null;
            case 9:
                return OutputPrefixType.forNumber(number) != null;
            case 10:
                return SlhDsaHashType.forNumber(number) != null;
            case 11:
                return SlhDsaSignatureType.forNumber(number) != null;
            // Reached for kind 12 (SYNTAX) and also for any byte outside 0 to 12, because the
            // constructor does not check its argument.
            default:
                return Syntax.forNumber(number) != null;
        }
    }
}
