/*
 * Builds Kotlin metadata TypeTable messages from a list of types and an optional firstNullable
 * index. Merging appends the source's types and overwrites firstNullable when the source has one.
 * Parsing reads a message from a stream and merges it, and keeps any partly parsed data when
 * parsing fails. Bit 1 of bitField0 means type_ is this builder's own mutable copy, and bit 2
 * means firstNullable was set. clone and a_5 copy a builder by merging its partial build into a
 * new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTableOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.f implements ProtoBuf$TypeTableOrBuilder {
    /**
     * Bit 1: type_ is an ArrayList owned by this builder. Bit 2: firstNullable_ holds a set value.
     */
    public int bitField0;
    /**
     * Can be shared with a merged source or a built message while bit 1 is clear, so it is copied
     * before any append.
     */
    private List<ProtoBuf$Type> type_ = Collections.EMPTY_LIST;
    /**
     * Whether the value is present depends only on bit 2, not on this initial -1.
     */
    public int firstNullable_ = -1;

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.b.a_2 a_5() {
        TypeTableBuilder typeTableBuilder = new TypeTableBuilder();
        typeTableBuilder.mergeTypeTable(buildPartial());
        return typeTableBuilder;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.b.a_2 b_5(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // b_5 and r1 share parseAndMerge and both return this for chaining.
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final MessageLite build() {
        ProtoBuf$TypeTable buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // build() refuses messages that report isInitialized() false, where buildPartial would
        // still return them.
        throw new UninitializedMessageException(buildPartial);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.f
    public final kotlin.reflect.jvm.internal.impl.protobuf.f c(GeneratedMessageLite generatedMessageLite) {
        mergeTypeTable((ProtoBuf$TypeTable) generatedMessageLite);
        return this;
    }

    @Override
    public final Object clone() {
        TypeTableBuilder typeTableBuilder = new TypeTableBuilder();
        typeTableBuilder.mergeTypeTable(buildPartial());
        return typeTableBuilder;
    }

    public final ProtoBuf$TypeTable buildPartial() {
        ProtoBuf$TypeTable protoBuf$TypeTable = new ProtoBuf$TypeTable(this, null);
        int i = this.bitField0;
        // An owned list is frozen before it is handed to the message. Bit 1 is cleared so a later
        // append copies it again instead of changing the list the message now holds.
        if ((i & 1) == 1) {
            this.type_ = Collections.unmodifiableList(this.type_);
            this.bitField0 &= -2;
        }
        protoBuf$TypeTable.type_ = this.type_;
        // Moves the builder's bit 2 into the message's bit 1: bitField0 3 yields 1, bitField0 1
        // yields 0. Reading i before bit 1 was cleared does not matter here.
        int i2 = (i & 2) != 2 ? 0 : 1;
        protoBuf$TypeTable.firstNullable_ = this.firstNullable_;
        protoBuf$TypeTable.bitField0_ = i2;
        return protoBuf$TypeTable;
    }

    public final void mergeTypeTable(ProtoBuf$TypeTable protoBuf$TypeTable) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (protoBuf$TypeTable == ProtoBuf$TypeTable.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$TypeTable.type_.isEmpty()) {
            // An empty builder takes the source's list by reference; bit 1 is cleared because that
            // list belongs to the source.
            if (this.type_.isEmpty()) {
                this.type_ = protoBuf$TypeTable.type_;
                this.bitField0 &= -2;
            } else {
                // Otherwise the list is copied at most once until the next build, then appended
                // to: 2 existing types plus 3 merged give 5, in that order.
                if ((this.bitField0 & 1) != 1) {
                    this.type_ = new ArrayList(this.type_);
                    this.bitField0 |= 1;
                }
                this.type_.addAll(protoBuf$TypeTable.type_);
            }
        }
        // A set firstNullable in the source replaces any earlier value, so the last merged source
        // wins.
        if (protoBuf$TypeTable.hasFirstNullable()) {
            int firstNullable = protoBuf$TypeTable.getFirstNullable();
            this.bitField0 |= 2;
            this.firstNullable_ = firstNullable;
        }
        // The source's unknownFields are folded into field a through a.g.
        this.a = this.a.g(protoBuf$TypeTable.unknownFields);
    }

    public final void parseAndMerge(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoBuf$TypeTable protoBuf$TypeTable = null;
        ProtoBuf$TypeTable parsed;
        try {
            try {
                parsed = (ProtoBuf$TypeTable) ProtoBuf$TypeTable.PARSER.a(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message from the exception so the catch below can merge
                // it before rethrowing.
                protoBuf$TypeTable = (ProtoBuf$TypeTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // keep whatever was parsed before the failure
            if (protoBuf$TypeTable != null) {
                // Data read before the failure is merged into the builder, then the original
                // exception propagates.
                mergeTypeTable(protoBuf$TypeTable);
            }
            throw th;
        }
        // Reached only when parsing succeeded.
        mergeTypeTable(parsed);
    }

    @Override
    public final MessageLite.Builder r1(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }
}
