/*
 * Rebuilds a Parcel from a Base64 string and reads one tagged value from it. A tag byte chooses
 * the unit, and a float is read only when that unit is non-zero.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

public final class ParcelReader {
    public final Parcel parcel;

    public ParcelReader(final String s) {
        this.parcel = Parcel.obtain();
        // Flag 0 selects default Base64 decoding; malformed input throws IllegalArgumentException.
        final byte[] decode = Base64.decode(s, 0);
        this.parcel.unmarshall(decode, 0, decode.length);
        // unmarshall leaves the position at the end of the data, so it is rewound to read from the
        // start.
        this.parcel.setDataPosition(0);
    }

    public final long readValue() {
        final Parcel parcel = this.parcel;
        byte tag = parcel.readByte();
        long type = (long)0;
        if (tag == 1) {
            TimeUnits.INSTANCE.getClass();
            type = TimeUnits.PRIMARY_UNIT;
        } else if (tag == 2) {
            TimeUnits.INSTANCE.getClass();
            type = TimeUnits.SECONDARY_UNIT;
        } else {
            TimeUnits.INSTANCE.getClass();
        }
        TimeUnits.INSTANCE.getClass();
        // Example: tag 5 leaves the unit at 0, and when valuesEqual matches it against 0 the
        // method returns ZERO without reading the float.
        if (TimeUnits.valuesEqual(type, (long)0)) {
            return DurationConstants.ZERO;
        }
        return UnitValues.pack(type, parcel.readFloat());
    }
}
