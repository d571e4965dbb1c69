/*
 * Writes and sizes a two-field entry, with the first value as field number 1 and the second as
 * field number 2. Each field is typed by the zzot stored in an EntryMetadata. The constructor
 * builds such metadata with empty strings beside both types, but the static methods take metadata
 * as a parameter instead of reading descriptor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzot;

public final class PairEncoder {
    public final EntryMetadata descriptor;

    public PairEncoder(zzot firstType, zzot secondType) {
        this.descriptor = new EntryMetadata(firstType, "", secondType, "");
    }

    public static void encode(com.google.android.gms.internal.measurement.z0 writer, EntryMetadata metadata, Object first, Object second) {
        // The field numbers 1 and 2 here must match those used in computeSize, or the computed
        // size will not match what is written.
        FieldCodec.writeField(writer, metadata.first, 1, first);
        FieldCodec.writeField(writer, metadata.second, 2, second);
    }

    public static int computeSize(EntryMetadata metadata, Object first, Object second) {
        zzot firstType = metadata.first;
        zzot secondType = metadata.second;
        // The total is the sum of both field sizes, one for each write in encode.
        return FieldCodec.computeFieldSize(firstType, 1, first) + FieldCodec.computeFieldSize(secondType, 2, second);
    }
}
