/*
 * Kotlin reflection property descriptor built from serialized metadata. Besides the base property
 * state, it keeps the protobuf message along with the name resolver, type table, version
 * requirement table and container source used to interpret it. createCopy builds a new instance
 * with a new owner, modality, visibility, original, kind and name, and reuses all of this
 * metadata. isExternal answers from the proto's flag bits rather than from stored state.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedCallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class DeserializedPropertyDescriptor extends BasePropertyDescriptor implements DeserializedCallableMemberDescriptor {
    public final NameResolver nameResolver;
    public final VersionRequirementTable versionRequirementTable;

    /**
     * Shared by reference with every copy made through createCopy; getProto and isExternal both
     * read it.
     */
    public final ProtoBuf$Property proto;

    public final TypeTable typeTable;

    public final DeserializedContainerSource containerSource;

    public DeserializedPropertyDescriptor(DeclarationDescriptor containingDeclaration, PropertyDescriptor original, Annotations annotations, Modality modality, Visibility visibility, boolean isVar, Name name, CallableMemberDescriptor.Kind kind, boolean isLateInit, boolean isConst, boolean isExpect, boolean isActual, boolean isExternal, ProtoBuf$Property proto, NameResolver nameResolver, TypeTable typeTable, VersionRequirementTable versionRequirementTable, DeserializedContainerSource containerSource) {
        // Deserialized properties get SourceElement.NO_SOURCE as their source element in every
        // case.
        super(containingDeclaration, original, annotations, modality, visibility, isVar, name, kind, SourceElement.NO_SOURCE, isLateInit, isConst, isExternal, isExpect, isActual);

        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final DeserializedContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final BasePropertyDescriptor createCopy(DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility, PropertyDescriptor original, CallableMemberDescriptor.Kind kind, Name newName) {
        // Flags the caller does not supply come from this instance's fields and getters, so a copy
        // keeps the var, lateinit, const, expect, actual and external state; the five metadata
        // references are passed as the same objects, not duplicated.
        DeserializedPropertyDescriptor copy = new DeserializedPropertyDescriptor(newOwner, original, getAnnotations(), newModality, newVisibility, isVar, newName, kind, isLateInit, isConst, isExpect(), isActual, externalFlag, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource);
        return copy;
    }

    @Override
    public final MessageLite getProto() {
        return this.proto;
    }

    @Override
    public final boolean isExternal() {
        // Decodes IS_EXTERNAL from the proto's flags on each call, so the external value passed to
        // the constructor does not affect this result.
        return DescriptorFlags.IS_EXTERNAL.get(this.proto.getFlags());
    }
}
