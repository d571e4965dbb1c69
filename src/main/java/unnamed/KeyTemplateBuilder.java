/*
 * A holder of four untyped slots, first to fourth, whose meaning depends on the constructor used
 * and on the variant byte; each method casts the slots to the types it expects. One group of
 * methods acts as a finite animation spec that splits a value into three components, each driven
 * by its own spec. A second group validates AEAD and HMAC key settings gathered through the
 * setters and then constructs parameter or key objects. The rest trim a stored events table and
 * cache permission checks. A method works only on an instance whose slots were filled with the
 * types it casts to; otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.util.Log;
import android.util.SparseArray;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

import com.rudderstack.android.sdk.core.RudderNetworkManager;
import com.rudderstack.android.sdk.core.persistence.Persistence;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * The animation-spec methods cast first to a TwoWayConverter and second to fourth to
 * VectorizedAnimationSpec.
 */
public final class KeyTemplateBuilder implements VectorizedFiniteAnimationSpec {

    /**
     * Shared instance created lazily by getInstance as a variant-0 builder.
     */
    public static KeyTemplateBuilder instance;
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;
    /**
     * Chooses the slot setup in the byte constructor and the branch in setKeySize and
     * setDefaultTagSize; the event-database constructor sets it to 6.
     */
    public final byte variant;

    /**
     * Variant 8 fills all four slots with new empty containers; any other variant leaves first to
     * third null and puts an empty ArrayDeque in fourth.
     */
    public KeyTemplateBuilder(byte b) {
        this.variant = b;
        switch (b) {
            case 8:
                this.first = new ArrayMap();
                this.second = new SparseArray();
                this.third = new ValueMap();
                this.fourth = new ArrayMap();
                return;
            default:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = new ArrayDeque();
                return;
        }
    }

    /**
     * Stores the four slots as given, for example a converter and three component specs for the
     * animation methods.
     */
    public KeyTemplateBuilder(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The slot order differs from the parameter order: the listener goes to third and the config
     * to fourth, where maintainDbThreshold reads its field c as the row limit.
     */
    public KeyTemplateBuilder(DbMigrationHelper dbMigrationHelper, RudderNetworkManager networkManager,
            com.rudderstack.android.sdk.core.k config, com.rudderstack.android.sdk.core.l listener) {
        this.variant = 6;
        this.first = dbMigrationHelper;
        this.second = networkManager;
        this.third = listener;
        this.fourth = config;
    }

    /**
     * Leaves every slot null, so the setters and build methods start from nothing and a build
     * reports the first setting still missing.
     */
    public KeyTemplateBuilder(byte b, boolean empty) {
        this.variant = b;
    }

    /**
     * Feeds the value's first float through pairA's convertToVector to get a one-dimensional
     * vector.
     */
    public static Vector1D toVectorFirst(AnimationValue animationValue) {
        return (Vector1D) PairTable.pairA.convertToVector.invoke(Float.valueOf(animationValue.first));
    }

    /**
     * The second component is wrapped in an ItemPredicate and converted through pairF into a
     * two-dimensional vector.
     */
    public static Vector2D toVectorSecond(AnimationValue animationValue) {
        return (Vector2D) PairTable.pairF.convertToVector.invoke(new ItemPredicate(animationValue.second));
    }

    /**
     * The third float uses the same pairA converter as the first.
     */
    public static Vector1D toVectorThird(AnimationValue animationValue) {
        return (Vector1D) PairTable.pairA.convertToVector.invoke(Float.valueOf(animationValue.third));
    }

    /**
     * Converts each of the three input vectors back to an AnimationValue through the converter's
     * b(), splits each into its three components, and asks each component's spec for its c; the
     * largest result is returned. For example, component results of 300, 500 and 200 give 500, so
     * the combined animation lasts until its slowest part ends.
     */
    @Override
    public final long c(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        TwoWayConverter twoWayConverter = (TwoWayConverter) this.first;
        AnimationValue animationValue = (AnimationValue) twoWayConverter.b().invoke(animationVector);
        AnimationValue animationValue2 = (AnimationValue) twoWayConverter.b().invoke(animationVector2);
        AnimationValue animationValue3 = (AnimationValue) twoWayConverter.b().invoke(animationVector3);
        return Math.max(((VectorizedAnimationSpec) this.second).c(toVectorFirst(animationValue), toVectorFirst(animationValue2), toVectorFirst(animationValue3)), Math.max(((VectorizedAnimationSpec) this.third).c(toVectorSecond(animationValue), toVectorSecond(animationValue2), toVectorSecond(animationValue3)), ((VectorizedAnimationSpec) this.fourth).c(toVectorThird(animationValue), toVectorThird(animationValue2), toVectorThird(animationValue3))));
    }

    /**
     * Same split as c, but each component spec's f is evaluated at play time j, and fromVectors
     * joins the three results into one vector.
     */
    @Override
    public final AnimationVector f(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        TwoWayConverter twoWayConverter = (TwoWayConverter) this.first;
        AnimationValue animationValue = (AnimationValue) twoWayConverter.b().invoke(animationVector);
        AnimationValue animationValue2 = (AnimationValue) twoWayConverter.b().invoke(animationVector2);
        AnimationValue animationValue3 = (AnimationValue) twoWayConverter.b().invoke(animationVector3);
        return fromVectors((Vector1D) ((VectorizedAnimationSpec) this.second).f(j, toVectorFirst(animationValue), toVectorFirst(animationValue2), toVectorFirst(animationValue3)), (Vector2D) ((VectorizedAnimationSpec) this.third).f(j, toVectorSecond(animationValue), toVectorSecond(animationValue2), toVectorSecond(animationValue3)), (Vector1D) ((VectorizedAnimationSpec) this.fourth).f(j, toVectorThird(animationValue), toVectorThird(animationValue2), toVectorThird(animationValue3)));
    }

    /**
     * Same as f, but calls each component spec's g at play time j.
     */
    @Override
    public final AnimationVector g(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        TwoWayConverter twoWayConverter = (TwoWayConverter) this.first;
        AnimationValue animationValue = (AnimationValue) twoWayConverter.b().invoke(animationVector);
        AnimationValue animationValue2 = (AnimationValue) twoWayConverter.b().invoke(animationVector2);
        AnimationValue animationValue3 = (AnimationValue) twoWayConverter.b().invoke(animationVector3);
        return fromVectors((Vector1D) ((VectorizedAnimationSpec) this.second).g(j, toVectorFirst(animationValue), toVectorFirst(animationValue2), toVectorFirst(animationValue3)), (Vector2D) ((VectorizedAnimationSpec) this.third).g(j, toVectorSecond(animationValue), toVectorSecond(animationValue2), toVectorSecond(animationValue3)), (Vector1D) ((VectorizedAnimationSpec) this.fourth).g(j, toVectorThird(animationValue), toVectorThird(animationValue2), toVectorThird(animationValue3)));
    }

    /**
     * Puts the 2D vector's v1 in the high 32 bits and v2 in the low 32 bits of a long. The
     * 0xffffffffL mask keeps a negative v2 from sign-extending into the high half and overwriting
     * v1. The converter's a() then turns the rebuilt value back into an AnimationVector.
     */
    public final AnimationVector fromVectors(Vector1D vector1D, Vector2D vector2D, Vector1D vector1D2) {
        // Pack the two floats of the 2D vector into one long
        long packed = (long) Float.floatToRawIntBits(vector2D.v1) << 32 | Float.floatToRawIntBits(vector2D.v2) & 0xffffffffL;
        return (AnimationVector) ((TwoWayConverter) this.first).a().invoke(new AnimationValue(vector1D.v1, packed, vector1D2.v1, null));
    }

    /**
     * Builds an AES-CTR-HMAC AEAD key from the parameters, key material and ID requirement.
     *
     * @return the created key
     */
    public AesCtrHmacAeadKey buildAesCtrHmacKey() {
        // Slots read here: first holds the parameters, second and third hold the AES and HMAC key
        // material, and fourth holds the optional Integer ID requirement.
        AesCtrHmacAeadParameters parameters = (AesCtrHmacAeadParameters) this.first;
        if (parameters == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Cannot build without parameters");
            return null;
        }
        MultiTypeHolder aesKey = (MultiTypeHolder) this.second;
        MultiTypeHolder hmacKey = (MultiTypeHolder) this.third;
        if (aesKey == null || hmacKey == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Cannot build without key material");
            return null;
        }
        // Each key's length must equal the size in the parameters exactly; for example, parameters
        // asking for a 32-byte AES key reject 16 bytes of material.
        if (parameters.aesKeySizeBytes != ((AesKeyBytes) aesKey.value).data.length) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("AES key size mismatch");
            return null;
        }
        if (parameters.hmacKeySizeBytes != ((AesKeyBytes) hmacKey.value).data.length) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("HMAC key size mismatch");
            return null;
        }
        // Whether an ID is present must agree with the parameters in both directions: a required
        // ID must be set, and an ID may not be given when none is required.
        if (parameters.hasIdRequirement() && (Integer) this.fourth == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!parameters.hasIdRequirement() && (Integer) this.fourth != null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }

        // The variant picks the output prefix: NO_PREFIX uses the shared empty prefix, while TINK
        // and CRUNCHY derive it from the ID in fourth.
        CodecTag variant = parameters.variant;
        AesKeyBytes preFix;
        if (variant == CodecTag.NO_PREFIX) {
            preFix = AesCtrHmacVariantProvider.EMPTY_PREFIX;
        } else if (variant == CodecTag.TINK) {
            preFix = AesCtrHmacVariantProvider.tinkPrefix((Integer) this.fourth);
        } else if (variant == CodecTag.CRUNCHY) {
            preFix = AesCtrHmacVariantProvider.crunchyPrefix((Integer) this.fourth);
        } else {
            // Any other variant is reported as unknown.
            ErrorReporter3.throwUnknown(parameters.variant, "Unknown AesCtrHmacAeadParameters.Variant: ");
            return null;
        }
        return new AesCtrHmacAeadKey(parameters, aesKey, hmacKey, preFix, (Integer) this.fourth);
    }

    /**
     * Requires first (key size), second (IV size), third (tag size) and fourth (variant). The
     * checks run in the order key, IV, variant, tag, so only the first missing setting is
     * reported.
     */
    public AesEaxParameters buildAesEaxKey() {
        if ((Integer) this.first == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Key size is not set");
            return null;
        }
        if ((Integer) this.second == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("IV size is not set");
            return null;
        }
        if ((CodecTag) this.fourth == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Variant is not set");
            return null;
        }
        if ((Integer) this.third != null) {
            return new AesEaxParameters((Integer) this.first, (Integer) this.second, (Integer) this.third, (CodecTag) this.fourth);
        }
        LegacyKmsAeadAdapter.throwGeneralSecurity("Tag size is not set");
        return null;
    }

    /**
     * Uses the same slots as buildAesEaxKey but checks the variant before the IV size.
     */
    public AesGcmParameters2 buildAesGcmKey() {
        if ((Integer) this.first == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Key size is not set");
            return null;
        }
        if ((CodecTag) this.fourth == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("Variant is not set");
            return null;
        }
        if ((Integer) this.second == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("IV size is not set");
            return null;
        }
        if ((Integer) this.third != null) {
            return new AesGcmParameters2((Integer) this.first, (Integer) this.second, (Integer) this.third, (CodecTag) this.fourth);
        }
        LegacyKmsAeadAdapter.throwGeneralSecurity("Tag size is not set");
        return null;
    }

    /**
     * Slots read here: first is the key size in bytes, second the tag size, third the hash type,
     * and fourth the output prefix type. Missing settings are reported before any range check
     * runs.
     */
    public HmacParameters buildHmacKey() throws GeneralSecurityException {
        if ((Integer) this.first == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("key size is not set");
            return null;
        }
        if ((Integer) this.second == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("tag size is not set");
            return null;
        }
        if ((HmacHashType) this.third == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("hash type is not set");
            return null;
        }
        if ((OutputPrefixType2) this.fourth == null) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("variant is not set");
            return null;
        }
        // Keys shorter than 16 bytes are rejected with InvalidAlgorithmParameterException; the tag
        // checks below throw GeneralSecurityException.
        if ((Integer) this.first < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.first));
        }
        if ((Integer) this.second < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", this.second));
        }
        // The tag may not exceed the hash's output size: 20 bytes for SHA1, 28 for SHA224, 32 for
        // SHA256, 48 for SHA384 and 64 for SHA512. A 40-byte tag, for example, fails with SHA256
        // but passes with SHA384.
        HmacHashType hmacHashType = (HmacHashType) this.third;
        if (hmacHashType == HmacHashType.SHA1) {
            if ((Integer) this.second > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", this.second));
            }
        } else if (hmacHashType == HmacHashType.SHA224) {
            if ((Integer) this.second > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", this.second));
            }
        } else if (hmacHashType == HmacHashType.SHA256) {
            if ((Integer) this.second > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", this.second));
            }
        } else if (hmacHashType == HmacHashType.SHA384) {
            if ((Integer) this.second > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", this.second));
            }
        } else {
            // A hash type outside the five handled here is reported as unknown.
            if (hmacHashType != HmacHashType.SHA512) {
                LegacyKmsAeadAdapter.throwGeneralSecurity("unknown hash type; must be SHA256, SHA384 or SHA512");

                return null;
            }
            if ((Integer) this.second > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", this.second));
            }
        }
        // The constructor takes the prefix type before the hash type, the reverse of the slot
        // order.
        return new HmacParameters((Integer) this.first, (Integer) this.second, (OutputPrefixType2) this.fourth,
                (HmacHashType) this.third);
    }

    /**
     * eventsJson and eventsId are parallel lists. An ID is collected when its JSON parses to a map
     * that lacks anonymousId or holds null there; JSON that parses to null is kept.
     */
    public final void clearEventsFromDb(ArrayList eventsJson, ArrayList eventsId) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < eventsJson.size(); i++) {
            Map event = (Map) RudderGson.fromJsonClass(Map.class, (String) eventsJson.get(i));
            if (event != null && (!event.containsKey("anonymousId") || event.get("anonymousId") == null)) {
                arrayList.add((Integer) eventsId.get(i));
            }
        }
        // With nothing collected, the database is not touched at all.
        if (!arrayList.isEmpty()) {
            DbMigrationHelper dbMigrationHelper = (DbMigrationHelper) this.first;
            Persistence persistence = dbMigrationHelper.persistence;
            try {
                // The delete runs only when persistence.c() returns true; otherwise only an error
                // is logged.
                if (persistence.c()) {
                    dbMigrationHelper.prepareForWrite();
                    Locale locale = Locale.US;
                    DbLogger.info("DBPersistentManager: clearEventsFromDB: Clearing " + arrayList.size() + " messages from DB");
                    StringBuilder sb = new StringBuilder();
                    // Joins the IDs with commas, then drops the trailing comma; the list is
                    // non-empty here, so there is always one to drop. For IDs 3 and 7 this gives
                    // "DELETE FROM events WHERE id IN (3,7)".
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        sb.append(arrayList.get(i2));
                        sb.append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    Locale locale2 = Locale.US;
                    String str = "DELETE FROM events WHERE id IN (" + sb + ")";
                    DbLogger.debug("DBPersistentManager: clearEventsFromDB: deleteSQL: " + str);
                    persistence.v(str);
                    DbLogger.info("DBPersistentManager: clearEventsFromDB: Messages deleted from DB");
                } else {
                    DbLogger.error("DBPersistentManager: clearEventsFromDB: database is not writable");
                }
            } catch (SQLiteDatabaseCorruptException e) {
                DbLogger.error(e.getMessage());
                com.rudderstack.android.sdk.core.g.e(e);
            }
            // This count is logged whenever IDs were collected, even if the delete was skipped or
            // failed.
            Locale locale3 = Locale.US;
            DbLogger.debug("CloudModeManager: deleteEventsWithoutUserIdAndAnonymousId: Deleted " + arrayList.size() + " events from DB");
        }
    }

    /**
     * Checks the permission once and caches the Boolean in third, so later calls reuse the first
     * answer. When it is missing, a debug message is logged on every call.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.third) == null) {
            // checkCallingOrSelfPermission returns 0 when the permission is granted.
            this.third = Boolean.valueOf(context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.third) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.third;
    }

    /**
     * Same pattern as hasNetworkStatePermission, but the result is cached in second.
     */
    public final boolean hasWakeLockPermission(Context context) {
        Object bool = (Boolean) this.second;
        if (bool == null) {
            bool = Boolean
                    .valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
            this.second = bool;
        }
        if (!((Boolean) bool) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.second;
    }

    /**
     * Both the method modifier and the inner block lock the class monitor, so threads calling at
     * the same time get one shared instance.
     */
    public static synchronized KeyTemplateBuilder getInstance() {
        KeyTemplateBuilder keyTemplateBuilder;
        synchronized (KeyTemplateBuilder.class) {
            if (instance == null) {
                instance = new KeyTemplateBuilder((byte) 0);
            }
            keyTemplateBuilder = instance;
        }
        return keyTemplateBuilder;
    }

    /**
     * If counting the events throws a RuntimeException, it is logged and reported, and the count
     * becomes 0, so no rows are trimmed.
     */
    public final void maintainDbThreshold() {
        int i;

        try {
            DbMigrationHelper dbMigrationHelper = (DbMigrationHelper) this.first;

            Locale locale = Locale.US;
            i = dbMigrationHelper.getCount("SELECT count(*) FROM events ;");
        } catch (RuntimeException e2) {
            DbLogger.error("CloudModeManager: maintainDBThreshold: Exception while fetching count from DB due to: " + Arrays.toString(e2.getStackTrace()));
            com.rudderstack.android.sdk.core.g.e(e2);
            i = 0;
        }

        Locale locale = Locale.US;
        DbLogger.debug("CloudModeManager: getPayloadFromMessages: DBRecordCount: " + i);

        // When the row count is above the config's limit c, the excess rows with the oldest
        // updated values are deleted. For example, 1200 rows with a limit of 1000 removes the 200
        // oldest.
        if (i > ((com.rudderstack.android.sdk.core.k) this.fourth).c) {
            DbLogger.debug("CloudModeManager: getPayloadFromMessages: OldRecordCount: " + (i - ((com.rudderstack.android.sdk.core.k) this.fourth).c));

            int excess = i - ((com.rudderstack.android.sdk.core.k) this.fourth).c;
            DbMigrationHelper dbMigrationHelper = (DbMigrationHelper) this.first;
            // Holding DbMigrationHelper.LOCK keeps this delete from overlapping other work that
            // uses the same lock.
            synchronized (DbMigrationHelper.LOCK) {
                dbMigrationHelper.persistence.delete("id IN ( SELECT id FROM events ORDER BY updated LIMIT " + excess + ");");
            }

            // Reports the number of dropped rows, tagged with type out_of_memory.
            com.rudderstack.android.sdk.core.g.d(excess, Collections.singletonMap("type", "out_of_memory"));
        }
    }

    /**
     * Default IV size is 12 bytes.
     */
    public final void setDefaultIvSize() {
        this.second = 12;
    }

    /**
     * Every variant gets a 16-byte tag.
     */
    public final void setDefaultTagSize() {
        switch (this.variant) {
            case 2:
                this.third = 16;
                break;
            default:
                this.third = 16;
                break;
        }
    }

    /**
     * Only 12 or 16 is accepted; any other size throws and leaves second unchanged.
     */
    public final void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        }
        this.second = ivSize;
    }

    /**
     * Every variant accepts only the AES key sizes 16, 24 and 32; an invalid size throws before
     * first is changed.
     */
    public final void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        switch (this.variant) {
            case 2:
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                }
                this.first = keySize;
                break;
            default:
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                }
                this.first = keySize;
                break;
        }
    }
}
