/*
 * Protobuf builder for a version requirement table that holds one repeated list of requirements.
 * Merges from messages or from a stream append to that list, and buildPartial hands the list to a
 * new table after making it unmodifiable. Bit 1 of bits means requirement_ is this builder's own
 * mutable copy. When the bit is clear, the list may be shared with a merged or built table, so it
 * must be copied before anything is added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTableOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class VersionRequirementTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.f implements ProtoBuf$VersionRequirementTableOrBuilder {

   public int bits;
   private List<ProtoBuf$VersionRequirement> requirement_ = Collections.EMPTY_LIST;

   @Override
   public kotlin.reflect.jvm.internal.impl.protobuf.b.a_2 a_5() {
      VersionRequirementTableBuilder copy = new VersionRequirementTableBuilder();
      // Copies by building a partial table and merging it into a fresh builder. The copy then
      // shares the frozen list until its next add forces a copy.
      copy.mergeTable(this.buildPartial());
      return copy;
   }

   @Override
   public kotlin.reflect.jvm.internal.impl.protobuf.b.a_2 b_5(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
      this.mergeFromStream(input, extensions);
      return this;
   }

   @Override
   public MessageLite build() {
      ProtoBuf$VersionRequirementTable table = this.buildPartial();
      // build refuses an uninitialized table, while buildPartial returns it as it is.
      if (table.isInitialized()) {
         return table;
      } else {
         throw new UninitializedMessageException(table);
      }
   }

   @Override
   public kotlin.reflect.jvm.internal.impl.protobuf.f c(GeneratedMessageLite message) {
      this.mergeTable((ProtoBuf$VersionRequirementTable)message);
      return this;
   }

   @Override
   public Object clone() {
      VersionRequirementTableBuilder copy = new VersionRequirementTableBuilder();
      copy.mergeTable(this.buildPartial());
      return copy;
   }

   public ProtoBuf$VersionRequirementTable buildPartial() {
      ProtoBuf$VersionRequirementTable table = new ProtoBuf$VersionRequirementTable(this, null);
      if ((this.bits & 1) == 1) {
         // Freezing the list and clearing the bit leave the built table's list untouched: the next
         // merge that adds will copy first.
         this.requirement_ = Collections.unmodifiableList(this.requirement_);
         this.bits &= -2;
      }

      table.requirement_ = this.requirement_;
      return table;
   }

   public void mergeTable(ProtoBuf$VersionRequirementTable table) {
      // The default instance is skipped entirely, unknown fields included.
      if (table == ProtoBuf$VersionRequirementTable.getDefaultInstance()) {
         return;
      } else {
         if (!table.requirement_.isEmpty()) {
            if (this.requirement_.isEmpty()) {
               // An empty own list just adopts the other table's list and clears the bit, because
               // the list is now shared and must not change in place.
               this.requirement_ = table.requirement_;
               this.bits &= -2;
            } else {
               // copy the shared list before adding to it
               if ((this.bits & 1) != 1) {
                  this.requirement_ = new ArrayList(this.requirement_);
                  this.bits |= 1;
               }

               // Example: with 2 own entries and 3 merged, a shared list is copied once, the bit
               // is set, and it ends with 5 entries.
               this.requirement_.addAll(table.requirement_);
            }
         }

         a = a.g(table.unknownFields);
      }
   }

   public void mergeFromStream(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
      ProtoBuf$VersionRequirementTable unfinished = null;

      ProtoBuf$VersionRequirementTable parsed;
      try {
         parsed = (ProtoBuf$VersionRequirementTable)ProtoBuf$VersionRequirementTable.PARSER.a(input, extensions);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (ProtoBuf$VersionRequirementTable)e.getUnfinishedMessage();
         // The exception still propagates after the finally block merges the partial message.
         throw e;
      } finally {
         // keep whatever was read before the failure
         if (unfinished != null) {
            this.mergeTable(unfinished);
         }

      }

      // Reached only when parsing succeeded.
      this.mergeTable(parsed);
   }

   @Override
   public MessageLite.Builder r1(kotlin.reflect.jvm.internal.impl.protobuf.d input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
      this.mergeFromStream(input, extensions);
      return this;
   }
}
