/*
 * Maps a packed unit value to a code by its unit type: 0 for SP, 1 for EM and 2 for any other
 * type.
 */
package unnamed;

public abstract class Classifier {
    public static final int classify(final long x) {
        final long type = PackedUnits.typeOf(x);
        if (UnitTypes.same(type, UnitTypes.SP)) {
            return 0;
        } else if (UnitTypes.same(type, UnitTypes.EM)) {
            return 1;
        } else {
            return 2;
        }
    }
}
