/*
 * An immutable record of a position and a length tagged with a kind byte; EMPTY is kind 0 with
 * both values 0.
 */
package unnamed;

public final class Segment {

    public static final Segment EMPTY = new Segment((byte)0, 0, 0);

    public final int position;
    public final int length;
    public final byte kind;

    public Segment(byte kind, int position, int length) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    @Override
    public String toString() {
        // Only kind 0 gets the readable form, e.g. Segment[position = 3, length = 5]; other kinds
        // use Object.toString.
        switch(kind) {
            case 0:
                return Segment.class.getSimpleName() + "[position = " + position + ", length = " + length + "]";
            default: return super.toString();
        }
    }
}
