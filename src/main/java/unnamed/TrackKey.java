/*
 * Value key naming a track by group id, track id, label, integer type and a selected flag, with
 * equality and hashing over all five.
 */
package unnamed;

public final class TrackKey {
    public final boolean selected;
    public final String groupId;
    public final String trackId;
    public final String label;
    public final int type;

    @Deprecated
    public TrackKey(int type, String groupId, String trackId, String label) {
        // The deprecated form derives selected from the type, setting it true only when type is 9.
        this(type, groupId, trackId, label, type == 9);
    }

    public TrackKey(int i, String str, String str2, String str3, boolean z) {
        this.type = i;
        this.groupId = str;
        this.trackId = str2;
        this.label = str3;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrackKey)) {
            return false;
        }
        TrackKey trackKey = (TrackKey) obj;
        // All three strings are dereferenced, so a null field throws NullPointerException here
        // rather than comparing unequal.
        return this.type == trackKey.type && this.selected == trackKey.selected && this.groupId.equals(trackKey.groupId) && this.trackId.equals(trackKey.trackId) && this.label.equals(trackKey.label);
    }

    @Override
    public final int hashCode() {
        int selectedBits = this.selected ? 64 : 0;
        int base = this.type + selectedBits;
        int hashCode = this.groupId.hashCode();
        int hashCode2 = this.trackId.hashCode() * hashCode;
        // Worked example: type 2 with selected gives base 66; the result is label hash times
        // trackId hash times groupId hash, plus 66, with int overflow wrapping.
        return this.label.hashCode() * hashCode2 + base;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.groupId);
        sb.append('.');
        sb.append(this.trackId);
        sb.append(this.label);
        sb.append(" (");
        sb.append(this.type);
        return MessageFormatter.appendSuffix(sb, this.selected ? "" : "", ')');
    }
}
