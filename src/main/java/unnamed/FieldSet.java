/*
 * Holds field values keyed by zzxv descriptors in an ImmutableListFieldMap and checks each value's
 * Java type against its descriptor before storing it. Every pass over the map reads it in two
 * parts: first the entries reached by index through getEntry up to size, then those yielded by
 * entries(). makeImmutable freezes the map and any p2 values, and after the flag is set further
 * calls do nothing. Static helpers size entries using wire tags derived from field numbers, and
 * they check that message-typed values report themselves initialized.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzaap;
import com.google.android.gms.internal.cast.zzaaq;
import com.google.android.gms.internal.cast.zzpm;
import com.google.android.gms.internal.cast.zzxk;
import com.google.android.gms.internal.cast.zzxv;
import com.google.android.gms.internal.cast.zzzi;
import com.google.android.gms.internal.cast.zzzj;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldSet {

    /**
     * Shared instance built through the int constructor, so it is frozen from the start; a
     * writable set comes from the no-arg constructor.
     */
    public static final FieldSet EMPTY = new FieldSet(0);
    public final ImmutableListFieldMap fields;

    public FieldSet() {
        fields = new ImmutableListFieldMap();
    }

    // Builds an empty field set that is already immutable.
    public FieldSet(int immutableFlag) {
        ImmutableListFieldMap map = new ImmutableListFieldMap();
        fields = map;
        makeImmutable();
        // This second call returns at once because the first already set immutable; the int
        // argument is never read.
        makeImmutable();
    }

    @Override
    public final Object clone() {
        FieldSet copy = new FieldSet();

        ImmutableListFieldMap map = this.fields;
        int entryCount = map.size;

        for (int i = 0; i < entryCount; i++) {

            FieldEntry fieldEntry = map.getEntry(i);
            copy.setField((zzxv) fieldEntry.key, fieldEntry.value);

        }

        // Entries yielded by entries() are copied after the indexed ones.
        Iterator entryIterator = map.entries().iterator();
        while (entryIterator.hasNext()) {

            Map.Entry fieldEntry = (Map.Entry) entryIterator.next();
            copy.setField((zzxv) fieldEntry.getKey(), fieldEntry.getValue());

        }

        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FieldSet)) {
            return false;
        }

        FieldSet that = (FieldSet) obj;

        return this.fields.equals(that.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Set once by makeImmutable and never cleared in this class.
     */
    public boolean immutable;

    /**
     * Calls c() on each value in both parts of the map that is a p2, then freezes the map itself,
     * and only then sets the flag.
     */
    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }

        ImmutableListFieldMap map = this.fields;

        int entryCount = map.size;

        for (int i = 0; i < entryCount; i++) {

            Object value = map.getEntry(i).value;

            if (value instanceof com.google.android.gms.internal.cast.p2) {

                ((com.google.android.gms.internal.cast.p2) value).c();

            }

        }

        Iterator entryIterator = map.entries().iterator();

        while (entryIterator.hasNext()) {

            Object value = ((Map.Entry) entryIterator.next()).getValue();

            if (value instanceof com.google.android.gms.internal.cast.p2) {

                ((com.google.android.gms.internal.cast.p2) value).c();

            }

        }

        map.makeImmutable();
        this.immutable = true;
    }

    public static int computeElementSize(zzxv field, Object element) {
        field.c();
        int number;
        number = field.zza();

        // Only a repeated field, where f() is true, with an empty list reaches a return, and it
        // contributes 0 bytes.
        if (!field.f()) {

            // number << 3 moves the field number above the three low bits of a wire tag, so field
            // 5 gives 40.
            CodedSizes.varintSize(number << 3);
            zzaap fieldType = zzaap.DOUBLE;
            zzaaq javaType = zzaaq.INT;
            throw null;

        }

        List list = (List) element;

        int size = list.size();
        if (field.d()) {

            if (!list.isEmpty()) {

                if (size > 0) {

                    list.get(0);
                    zzaap fieldType = zzaap.DOUBLE;
                    zzaaq javaType = zzaaq.INT;
                    throw null;
                }

                int tagSize = CodedSizes.varintSize(number << 3);

                return CodedSizes.varintSize(0) + tagSize;
            }
        } else if (size > 0) {

            list.get(0);
            CodedSizes.varintSize(number << 3);
            zzaap fieldType = zzaap.DOUBLE;
            zzaaq javaType = zzaaq.INT;
            throw null;
        }

        return 0;
    }

    public static final int computeEntrySize(Map.Entry entry) {
        zzxv field = (zzxv) entry.getKey();

        Object value = entry.getValue();
        // Only a singular message field, with e() MESSAGE and both f() and d() false, takes the
        // composite size; every other entry goes to computeElementSize.
        if (field.e() == zzaaq.MESSAGE
                && !field.f()
                && !field.d()) {
            int number = ((zzxv) entry.getKey()).zza();
            zzzi message = (zzzi) value;

            // 8, 16 and 24 are field numbers 1, 2 and 3 shifted left by three. tagSize is added
            // twice at the return, once for each of two field-1 tags.
            int tagSize = CodedSizes.varintSize(8);
            int typeIdTagSize = CodedSizes.varintSize(16);
            // The field-2 tag plus the varint size of this field's own number; number 5 gives
            // varintSize(5) + varintSize(16).
            int typeIdSize = CodedSizes.varintSize(number) + typeIdTagSize;

            int messageTagSize = CodedSizes.varintSize(24);

            int messageSize = message.n();

            return tagSize + tagSize + typeIdSize + HashCombiner.combine(messageSize, messageSize, messageTagSize);
        } else {

            return computeElementSize(field, value);
        }
    }

    public static final void verifyType(zzxv field, Object value) {
        zzaap fieldType = field.c();
        Charset charset = ProtoCharsets.DEFAULT;
        boolean booleanVal;

        // getClass() makes a null value fail at once with NullPointerException, before any type
        // test.
        value.getClass();
        zzaap doubleType = zzaap.DOUBLE;
        zzaaq intType = zzaaq.INT;

        // The ordinal of the descriptor's java type picks the accepted class: 0 Integer, 1 Long, 2
        // Float, 3 Double, 4 Boolean, 5 String, 6 zzxk or byte[], 7 Integer or zzpm, 8 zzzi. Any
        // other ordinal is reported. For example, ordinal 1 with an Integer value sets booleanVal
        // false, so the value is reported below.
        switch (fieldType.zza().ordinal()) {
            case 0:
                booleanVal = value instanceof Integer;
                break;
            case 1:
                booleanVal = value instanceof Long;
                break;
            case 2:
                booleanVal = value instanceof Float;
                break;
            case 3:
                booleanVal = value instanceof Double;
                break;
            case 4:
                booleanVal = value instanceof Boolean;
                break;
            case 5:
                booleanVal = value instanceof String;
                break;
            case 6:
                if (!(value instanceof zzxk) && !(value instanceof byte[])) {
                    XAeadProtoSerialization.throwFormattedIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                            new Object[]{field.zza(), field.c().zza(), value.getClass().getName()});
                    return;
                }
                return;
            case 7:
                if (!(value instanceof Integer) && !(value instanceof zzpm)) {
                    XAeadProtoSerialization.throwFormattedIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                            new Object[]{field.zza(), field.c().zza(), value.getClass().getName()});
                    return;
                }
                return;
            case 8:
                if (value instanceof zzzi) {
                    return;
                }
                XAeadProtoSerialization.throwFormattedIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                        new Object[]{field.zza(), field.c().zza(), value.getClass().getName()});
                return;
            default:
                XAeadProtoSerialization.throwFormattedIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                        new Object[]{field.zza(), field.c().zza(), value.getClass().getName()});
                return;
        }

        // Cases 0 to 5 only set booleanVal and reach this single report; cases 6 to 8 and default
        // report and return on their own.
        if (!booleanVal) {

            XAeadProtoSerialization.throwFormattedIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                    new Object[]{field.zza(), field.c().zza(), value.getClass().getName()});

        }
    }

    /**
     * An empty map yields the shared empty iterator; otherwise the map's entrySet, cast to
     * EntrySetView, supplies the iterator.
     */
    public final Iterator entryIterator() {

        ImmutableListFieldMap map = this.fields;

        if (map.isEmpty()) {

            return Collections.emptyIterator();

        }

        return ((EntrySetView) map.entrySet()).iterator();
    }

    public final void setField(zzxv field, Object obj) {

        // A repeated field needs a List. Each element is checked and copied into a new ArrayList,
        // so later changes to the caller's list do not reach this set.
        if (field.f()) {

            if (!(obj instanceof List)) {

                // A non-List value is reported, and if report returns, nothing is stored for the
                // field.
                ErrorReporter3.report("Wrong object type used with protocol message reflection.");
                return;
            }

            List list = (List) obj;

            int size = list.size();

            ArrayList verified = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {

                Object element = list.get(i);

                verifyType(field, element);
                verified.add(element);
            }

            obj = verified;
        } else {
            verifyType(field, obj);
        }

        // Only values that passed verifyType reach put.
        this.fields.put(field, obj);
    }

    /**
     * Only MESSAGE-typed fields are checked, and any other field counts as initialized. A singular
     * value, and each element of a repeated list, must be a zzzj whose q() is true; a value of
     * another class is reported and counts as uninitialized. An empty repeated list passes.
     */
    public static boolean isEntryInitialized(Map.Entry entry) {
        zzxv field = (zzxv) entry.getKey();

        if (field.e() == zzaaq.MESSAGE) {

            if (!field.f()) {

                Object obj = entry.getValue();

                if (obj instanceof zzzj) {

                    if (!((zzzj) obj).q()) {

                        return false;
                    }

                } else {

                    ErrorReporter3.report("Wrong object type used with protocol message reflection.");
                    return false;
                }

            } else {

                List list = (List) entry.getValue();

                int size = list.size();

                for (int i = 0; i < size; ++i) {

                    Object obj = list.get(i);

                    if (obj instanceof zzzj) {

                        if (!((zzzj) obj).q()) {

                            return false;
                        }

                    } else {

                        ErrorReporter3.report("Wrong object type used with protocol message reflection.");
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Stops with false at the first uninitialized entry, checking indexed entries before those
     * from entries(); an empty set is initialized.
     */
    public final boolean isInitialized() {

        ImmutableListFieldMap map = this.fields;

        int entryCount = map.size;

        for (int i = 0; i < entryCount; ++i) {

            if (!isEntryInitialized(map.getEntry(i))) {

                return false;
            }
        }

        Iterator entryIterator = map.entries().iterator();

        // Returns true once the iterator is exhausted and falls out to false only when an entry
        // fails the check.
        do {

            if (!entryIterator.hasNext()) {

                return true;
            }

        } while (isEntryInitialized((Map.Entry) entryIterator.next()));

        return false;
    }
}
