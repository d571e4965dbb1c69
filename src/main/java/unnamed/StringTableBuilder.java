/*
 * Builds a string table message by appending the strings of merged tables or of tables parsed from
 * a stream, then produces the message with buildPartial or build. Bit 0 of bitField0 records
 * whether strings is a list this builder copied and may change in place. Merging copies the list
 * before its first append, and buildPartial clears the bit after handing the list to the table, so
 * a later merge copies again instead of changing the list the table holds. clone and a_5 copy the
 * builder by merging a partial build into a new one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTableOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class StringTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.f implements ProtoBuf$StringTableOrBuilder {
    /**
     * Bit 0 set means strings is this builder's own copy and may be appended to in place.
     */
    public int bitField0;
    public LazyStringList strings = LazyStringArrayList.EMPTY;

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.f c(GeneratedMessageLite lite) {
        mergeTable((ProtoBuf$StringTable) lite);
        return this;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.b.a_2 a_5() {
        StringTableBuilder builder = new StringTableBuilder();
        builder.mergeTable(buildPartial());
        return builder;
    }

    @Override
    public final Object clone() {
        StringTableBuilder builder = new StringTableBuilder();
        builder.mergeTable(buildPartial());
        return builder;
    }

    public final ProtoBuf$StringTable buildPartial() {
        ProtoBuf$StringTable table = new ProtoBuf$StringTable(this, null);
        if ((this.bitField0 & 1) == 1) {
            // Clearing the bit after storing strings.g2() makes the next merge copy the list
            // before adding to it.
            this.strings = this.strings.g2();
            this.bitField0 &= -2;
        }
        table.string_ = this.strings;
        return table;
    }

    public final void mergeTable(ProtoBuf$StringTable table) {
        // The default instance adds nothing and is skipped.
        if (table == ProtoBuf$StringTable.getDefaultInstance()) {
            return;
        }
        if (!table.string_.isEmpty()) {
            // An empty builder adopts the incoming list without copying and clears the bit.
            // Merging [a] and then [b] therefore adopts the first list, copies it into a new
            // LazyStringArrayList on the second merge, and appends to give [a, b], leaving the
            // first table's list unchanged.
            if (this.strings.isEmpty()) {
                this.strings = table.string_;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.strings = new LazyStringArrayList(this.strings);
                    this.bitField0 |= 1;
                }
                this.strings.addAll(table.string_);
            }
        }
        // Unknown fields of each merged table are combined into this builder's own.
        this.a = this.a.g(table.unknownFields);
    }

    public final void mergeFromStream(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$StringTable table = null;
        ProtoBuf$StringTable parsed;
        try {
            try {
                parsed = (ProtoBuf$StringTable) ProtoBuf$StringTable.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The inner catch records the unfinished message so the outer catch can merge it;
                // any other throwable leaves table null and is rethrown with nothing merged.
                table = (ProtoBuf$StringTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            // Keep whatever was parsed before the failure
            if (table != null) {
                mergeTable(table);
            }
            throw e;
        }
        mergeTable(parsed);
    }

    /**
     * Delegates to mergeFromStream and returns this builder for chaining.
     */
    @Override
    public final MessageLite.Builder r1(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Throws UninitializedMessageException when the partial table is not initialized.
     */
    @Override
    public final MessageLite build() {
        ProtoBuf$StringTable buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.b.a_2 b_5(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
