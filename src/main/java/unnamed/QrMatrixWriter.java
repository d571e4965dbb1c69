/*
 * Places the bits of a character sequence into a width-by-height byte matrix, one cell per bit,
 * with every cell set to -1 until it is written. placeBitsAround writes the eight bits of one
 * character into a fixed pattern of cells ending at (row, col).
 */
package unnamed;

import java.util.Arrays;

public class QrMatrixWriter {
    public final CharSequence bits;
    public final byte[] matrix;
    public final int width;
    public final int height;

    public QrMatrixWriter(CharSequence bits, int width, int height) {
        this.bits = bits;
        this.width = width;
        this.height = height;
        this.matrix = new byte[(width * height)];
        Arrays.fill(this.matrix, (byte) -1);
    }

    // Negative coordinates wrap around to the opposite edge of the matrix.
    public final void setModule(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += this.height;
            // Wrapping a row also shifts the column by 4 - ((height + 4) % 8). For example, height
            // 10 gives 4 - 6 = -2, and the column check below may then wrap that column in turn.
            col += 4 - ((this.height + 4) % 8);
        }
        if (col < 0) {
            col += this.width;
            row += 4 - ((this.width + 4) % 8);
        }
        // Bit 1 is the character's top bit of eight (mask 128) and bit 8 its lowest (mask 1); the
        // cell becomes 1 when that bit is set and 0 otherwise.
        this.matrix[(row * this.width) + col] = (byte) ((this.bits.charAt(pos) & (1 << (8 - bit))) == 0 ? 0 : 1);
    }

    public final void placeBitsAround(int row, int col, int pos) {
        // The eight cells fill the 3-by-3 block ending at (row, col), all except its top-right
        // corner (row - 2, col).
        setModule(row - 2, col - 2, pos, 1);
        int i4 = pos;
        setModule(row - 2, col - 1, i4, 2);
        setModule(row - 1, col - 2, i4, 3);
        setModule(row - 1, col - 1, i4, 4);
        setModule(row - 1, col, i4, 5);
        setModule(row, col - 2, i4, 6);
        setModule(row, col - 1, i4, 7);
        setModule(row, col, i4, 8);
    }
}
