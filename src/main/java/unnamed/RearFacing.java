/*
 * Singleton that prints as "REAR FACING"; its static block also constructs a RearFacingCompanion.
 */
package unnamed;

public final class RearFacing {

    public static final RearFacing instance;
    static {
        new RearFacingCompanion(null);
        instance = new RearFacing();
    }

    @Override
    public final String toString() {
        return "REAR FACING";
    }
}
