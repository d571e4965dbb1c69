/*
 * Checks whether an integer is a defined number of one protobuf enum type, with one shared class
 * covering twenty-two enum types. Each preset static instance carries a kind byte fixed in the
 * static block, and the single verify method switches on that byte to call the matching enum's
 * forNumber lookup. A number counts as valid exactly when that lookup returns a constant rather
 * than null. Callers pick the verifier for the enum they are parsing and pass raw wire numbers to
 * it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$Edition;
import androidx.datastore.preferences.protobuf.DescriptorProtos$ExtensionRangeOptions$VerificationState;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$EnumType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$FieldPresence;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$JsonFormat;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$MessageEncoding;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$RepeatedFieldEncoding;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$Utf8Validation;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldDescriptorProto$Label;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldDescriptorProto$Type;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$CType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$JSType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$OptionRetention;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$OptionTargetType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FileOptions$OptimizeMode;
import androidx.datastore.preferences.protobuf.DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic;
import androidx.datastore.preferences.protobuf.DescriptorProtos$MethodOptions$IdempotencyLevel;
import androidx.datastore.preferences.protobuf.Field$Cardinality;
import androidx.datastore.preferences.protobuf.Field$Kind;
import androidx.datastore.preferences.protobuf.Internal$EnumVerifier;
import androidx.datastore.preferences.protobuf.JavaFeaturesProto$JavaFeatures$Utf8Validation;
import androidx.datastore.preferences.protobuf.NullValue;
import androidx.datastore.preferences.protobuf.Syntax;

public final class EnumKindVerifier implements Internal$EnumVerifier {
    /**
     * Shared instances, one per enum type; they hold no state beyond their kind byte, so a single
     * instance of each can serve every caller.
     */
    public static final EnumKindVerifier annotationSemanticVerifier;
    public static final EnumKindVerifier cardinalityVerifier;
    public static final EnumKindVerifier ctypeVerifier;
    public static final EnumKindVerifier editionVerifier;
    public static final EnumKindVerifier enumTypeVerifier;
    public static final EnumKindVerifier featureUtf8Verifier;
    public static final EnumKindVerifier fieldKindVerifier;
    public static final EnumKindVerifier fieldLabelVerifier;
    public static final EnumKindVerifier fieldPresenceVerifier;
    public static final EnumKindVerifier fieldTypeVerifier;
    public static final EnumKindVerifier idempotencyLevelVerifier;
    public static final EnumKindVerifier javaUtf8ValidationVerifier;
    public static final EnumKindVerifier jsTypeVerifier;
    public static final EnumKindVerifier jsonFormatVerifier;
    public static final EnumKindVerifier messageEncodingVerifier;
    public static final EnumKindVerifier nullValueVerifier;
    public static final EnumKindVerifier optimizeModeVerifier;
    public static final EnumKindVerifier optionRetentionVerifier;
    public static final EnumKindVerifier optionTargetTypeVerifier;
    public static final EnumKindVerifier repeatedFieldEncodingVerifier;
    public static final EnumKindVerifier syntaxVerifier;
    public static final EnumKindVerifier verificationStateVerifier;
    /**
     * Selects which enum a consults. The constructor is public, so any byte can be stored, but
     * values without a case label all behave like the Syntax verifier.
     */
    public final byte kind;

    static {
        // The byte assigned here must match the case label in a. For example, editionVerifier gets
        // 0 and so is checked against DescriptorProtos$Edition; swapping two bytes would validate
        // against the wrong enum with no error.
        editionVerifier = new EnumKindVerifier((byte) 0);
        verificationStateVerifier = new EnumKindVerifier((byte) 1);
        enumTypeVerifier = new EnumKindVerifier((byte) 2);
        fieldPresenceVerifier = new EnumKindVerifier((byte) 3);
        jsonFormatVerifier = new EnumKindVerifier((byte) 4);
        messageEncodingVerifier = new EnumKindVerifier((byte) 5);
        repeatedFieldEncodingVerifier = new EnumKindVerifier((byte) 6);
        featureUtf8Verifier = new EnumKindVerifier((byte) 7);
        fieldLabelVerifier = new EnumKindVerifier((byte) 8);
        fieldTypeVerifier = new EnumKindVerifier((byte) 9);
        ctypeVerifier = new EnumKindVerifier((byte) 10);
        jsTypeVerifier = new EnumKindVerifier((byte) 11);
        optionRetentionVerifier = new EnumKindVerifier((byte) 12);
        optionTargetTypeVerifier = new EnumKindVerifier((byte) 13);
        optimizeModeVerifier = new EnumKindVerifier((byte) 14);
        annotationSemanticVerifier = new EnumKindVerifier((byte) 15);
        idempotencyLevelVerifier = new EnumKindVerifier((byte) 16);
        cardinalityVerifier = new EnumKindVerifier((byte) 17);
        fieldKindVerifier = new EnumKindVerifier((byte) 18);
        javaUtf8ValidationVerifier = new EnumKindVerifier((byte) 19);
        nullValueVerifier = new EnumKindVerifier((byte) 20);
        // Syntax gets 21, which has no case label of its own and is reached through the default
        // branch; a new kind added after it would need its own case before default, or it would
        // also be checked as Syntax.
        syntaxVerifier = new EnumKindVerifier((byte) 21);
    }

    public EnumKindVerifier(byte kind) {
        this.kind = kind;
    }

    @Override // androidx.datastore.preferences.protobuf.Internal$EnumVerifier
    public final boolean a(int i) {
        switch (this.kind) {
            case 0:
                // Edition numbers are checked like all the others: only a non-null result from
                // forNumber makes the number valid.
                return DescriptorProtos$Edition.forNumber(i) != null;
            case 1:
                return DescriptorProtos$ExtensionRangeOptions$VerificationState.forNumber(i) != null;
            case 2:
                return DescriptorProtos$FeatureSet$EnumType.forNumber(i) != null;
            case 3:
                return DescriptorProtos$FeatureSet$FieldPresence.forNumber(i) != null;
            case 4:
                return DescriptorProtos$FeatureSet$JsonFormat.forNumber(i) != null;
            case 5:
                return DescriptorProtos$FeatureSet$MessageEncoding.forNumber(i) != null;
            case 6:
                return DescriptorProtos$FeatureSet$RepeatedFieldEncoding.forNumber(i) != null;
            case 7:
                return DescriptorProtos$FeatureSet$Utf8Validation.forNumber(i) != null;
            case 8:
                return DescriptorProtos$FieldDescriptorProto$Label.forNumber(i) != null;
            case 9:
                return DescriptorProtos$FieldDescriptorProto$Type.forNumber(i) != null;
            case 10:
                return DescriptorProtos$FieldOptions$CType.forNumber(i) != null;
            case 11:
                return DescriptorProtos$FieldOptions$JSType.forNumber(i) != null;
            case 12:
                return DescriptorProtos$FieldOptions$OptionRetention.forNumber(i) != null;
            case 13:
                return DescriptorProtos$FieldOptions$OptionTargetType.forNumber(i) != null;
            case 14:
                return DescriptorProtos$FileOptions$OptimizeMode.forNumber(i) != null;
            case 15:
                return DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic.forNumber(i) != null;
            case 16:
                return DescriptorProtos$MethodOptions$IdempotencyLevel.forNumber(i) != null;
            case 17:
                // Kinds 17 to 21 check enums outside DescriptorProtos: field cardinality and kind,
                // the Java feature UTF-8 setting, NullValue and Syntax.
                return Field$Cardinality.forNumber(i) != null;
            case 18:
                return Field$Kind.forNumber(i) != null;
            case 19:
                return JavaFeaturesProto$JavaFeatures$Utf8Validation.forNumber(i) != null;
            case 20:
                return NullValue.forNumber(i) != null;
            // Reached for kind 21 and for any byte with no case label, such as -1 or 22, so those
            // all validate against Syntax.
            default:
                return Syntax.forNumber(i) != null;
        }
    }
}
