/*
 * Adds the seven bitwise operations, covering and, or, xor, not, left shift and both right shifts,
 * to the inherited operations collection.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbk;

public final class BitwiseOperators extends RelationalOperationBase {
    public BitwiseOperators() {
        this.operations.add(zzbk.BITWISE_AND);
        this.operations.add(zzbk.BITWISE_LEFT_SHIFT);
        this.operations.add(zzbk.BITWISE_NOT);
        this.operations.add(zzbk.BITWISE_OR);
        this.operations.add(zzbk.BITWISE_RIGHT_SHIFT);
        this.operations.add(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.operations.add(zzbk.BITWISE_XOR);
    }
}
