/*
 * Builds a type parameter descriptor from a serialized protobuf type parameter, drawing storage,
 * containing declaration, names, type table and type deserializer from a DeserializationContext.
 * Static helpers compute the superclass arguments, since they must exist before super runs. Each
 * getUpperBounds call reads the bounds through the type table and deserializes them, falling back
 * to one type taken from the containing module when none are recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DeserializedTypeParameterDescriptor extends AbstractTypeParameterDescriptor {

    public final DeserializationContext context;
    public final ProtoBuf$TypeParameter proto;
    public final DeserializedAnnotations annotations;

    public DeserializedTypeParameterDescriptor(DeserializationContext deserializationContext, ProtoBuf$TypeParameter typeParameter, int index) {
        // The superclass receives emptyAnnotations, while getAnnotations returns the deserialized
        // ones. The index is passed through unchanged.
        super(storageManager(deserializationContext), containingDeclaration(deserializationContext), emptyAnnotations(), typeParameterName(deserializationContext, typeParameter), toVariance(typeParameter), typeParameter.getReified(), index, SourceElement.a, VariantHelper.VARIANT_11);
        this.context = deserializationContext;
        this.proto = typeParameter;
        // This object is handed out while construction is still in progress. Context and proto are
        // assigned first, so both are already set by the time this line runs.
        this.annotations = new DeserializedAnnotations(deserializationContext.components.storageManager, new TypeParameterAnnotations(this));
    }

    private static StorageManager storageManager(DeserializationContext deserializationContext) {
        // getClass serves as a null check, so a null context fails here with a
        // NullPointerException before super completes.
        deserializationContext.getClass();
        return deserializationContext.components.storageManager;
    }

    private static DeclarationDescriptor containingDeclaration(DeserializationContext deserializationContext) {
        return deserializationContext.containingDeclaration;
    }

    private static Annotations emptyAnnotations() {
        return TagValue.sharedHelper;
    }

    private static Name typeParameterName(DeserializationContext deserializationContext, ProtoBuf$TypeParameter typeParameter) {
        typeParameter.getClass();
        return NameResolverUtil.resolveName(deserializationContext.nameResolver, typeParameter.getName());
    }

    private static Variance toVariance(ProtoBuf$TypeParameter typeParameter) {
        ProtoBuf$TypeParameter.Variance variance = typeParameter.getVariance();
        variance.getClass();
        // Any constant beyond the three handled is reported as unexpected, and throw null ensures
        // the method never returns a value for it.
        switch (variance) {
            case IN:
                return Variance.IN_VARIANCE;
            case OUT:
                return Variance.OUT_VARIANCE;
            case INV:
                return Variance.INVARIANT;
            default:
                ErrorReporter2.unexpectedVariance();
                throw null;
        }
    }

    @Override
    public final void reportLoopError(AbstractKotlinType abstractKotlinType) {
        throw new IllegalStateException("There should be no cycles for deserialized type parameters, but found for: " + this);
    }

    @Override
    public final List getUpperBounds() {
        DeserializationContext deserializationContext = this.context;
        TypeTable typeTable = deserializationContext.typeTable;
        List upperBounds = ProtoTypeTableUtil.upperBoundTypes(this.proto, typeTable);
        // With no recorded bounds, the parameter gets a one-element list built from a type taken
        // from the containing module.
        if (upperBounds.isEmpty()) {
            int ignored = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a;
            ModuleDescriptor moduleDescriptor = DescriptorUtils.getContainingModule(this);
            moduleDescriptor.getClass();
            return kotlin.collections.a_2.b(moduleDescriptor.f().n());
        }
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.d typeDeserializer = deserializationContext.typeDeserializer;
        // Each proto bound is deserialized in order, so the result keeps the proto's order and
        // length. For example, three proto bounds give three types.
        ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(upperBounds, 10));
        Iterator iterator = upperBounds.iterator();
        while (iterator.hasNext()) {
            result.add(typeDeserializer.g((ProtoBuf$Type) iterator.next()));
        }
        return result;
    }

    @Override
    public final Annotations getAnnotations() {
        return this.annotations;
    }
}
