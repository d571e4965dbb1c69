/*
 * Fixes a symbol layout at ten blocks, whose data length is 156 for block numbers up to 8 and 155
 * for higher numbers.
 */
package unnamed;

public final class InterleavedSymbolSpec extends SymbolSpec {
    public InterleavedSymbolSpec(boolean z, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        super(z, i, i2, i3, i4, i5, i6, i7);
    }

    @Override // unnamed.SymbolSpec
    public final int dataLengthForBlock(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override // unnamed.SymbolSpec
    public final int blockCount() {
        return 10;
    }
}
