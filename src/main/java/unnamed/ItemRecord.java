/*
 * Holds a record with a start, end, three optional strings, a timestamp, and mutable rank, extra
 * and payload fields. Every constructor funnels into the six-argument one and then sets extra.
 */
package unnamed;

public final class ItemRecord {

    public final int start;

    public final int end;

    public final String label;

    public final String tag;

    public final String code;

    public int rank;

    public int extra;

    public Object payload;

    public final long timestamp;

    /**
     * End is fixed at 129 and tag is null. The string argument is stored in code, so label stays
     * null.
     */
    public ItemRecord(int start, int extra, long timestamp, String label) {
        this(start, 129, null, null, label, timestamp);
        this.extra = extra;
    }

    /**
     * The leading byte only separates this overload from the others. End is fixed at 12, the label
     * argument is stored in tag, and timestamp is 0.
     */
    public ItemRecord(byte _unused, int start, int extra, String label, String code) {
        this(start, 12, null, label, code, 0L);
        this.extra = extra;
    }

    public ItemRecord(int start, int end, String label, String tag, String code, long timestamp) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.tag = tag;
        this.code = code;
        this.timestamp = timestamp;
    }

    /**
     * This overload leaves all three strings null. Its trailing byte keeps the signature apart
     * from the int/int/int/long overload.
     */
    public ItemRecord(int start, int end, long timestamp, int extra, byte _unused) {
        this(start, end, null, null, null, timestamp);
        this.extra = extra;
    }

    /**
     * The string argument is stored in code, so label and tag stay null.
     */
    public ItemRecord(int start, int end, int extra, long timestamp, String label) {
        this(start, end, null, null, label, timestamp);
        this.extra = extra;
    }

    /**
     * Timestamp is 0 and the string is stored in code.
     */
    public ItemRecord(int start, int end, String label, int extra, byte _unused) {
        this(start, end, null, null, label, 0L);
        this.extra = extra;
    }

    public ItemRecord(int start, int end, String label, String tag, String code, long timestamp, int extra, byte _unused) {
        this(start, end, label, tag, code, timestamp);
        this.extra = extra;
    }

}
