/*
 * Nine shared TablePair constants built at class load, each pairing two coded objects, drawn from
 * AccountFilter with codes 16 to 29 and EmptyReducer with codes 0 to 3.
 */
package unnamed;

public abstract class PairTable {

    /**
     * Each pairing is fixed here, so every use of a constant shares the same two instances.
     */
    public static final TablePair pairA = new TablePair(new AccountFilter((byte) 16), new EmptyReducer((byte) 3));
    public static final TablePair pairB = new TablePair(new AccountFilter((byte) 17), new AccountFilter((byte) 18));
    public static final TablePair pairC = new TablePair(new AccountFilter((byte) 19), new AccountFilter((byte) 20));
    public static final TablePair pairD = new TablePair(new AccountFilter((byte) 21), new AccountFilter((byte) 22));
    public static final TablePair pairE = new TablePair(new AccountFilter((byte) 23), new AccountFilter((byte) 24));
    public static final TablePair pairF = new TablePair(new AccountFilter((byte) 25), new AccountFilter((byte) 26));
    public static final TablePair pairG = new TablePair(new AccountFilter((byte) 27), new AccountFilter((byte) 28));
    public static final TablePair pairH = new TablePair(new AccountFilter((byte) 29), new EmptyReducer((byte) 0));
    public static final TablePair pairI = new TablePair(new EmptyReducer((byte) 1), new EmptyReducer((byte) 2));
}
