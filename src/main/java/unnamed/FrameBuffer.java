/*
 * Keeps a stack of TreeNode values linked through next from head. A push counter in state decides,
 * by its trailing one bits, when the top nodes join into a ranked subtree; remaining and flips add
 * extra counter steps and choose the joining mode. current and expand read the same fields
 * differently, taking head as a Frame array, remaining as an index, and flips and state as grid
 * dimensions.
 */
package unnamed;

public final class FrameBuffer {
    public int state;
    public Object head;
    public int remaining;
    public int flips;

    // Pushes the node onto the stack, then links completed pairs into larger subtrees.
    public void insert(TreeNode node) {
        node.left = null;
        node.right = null;
        node.next = null;
        node.rank = 1;

        // While remaining is positive, an even counter is bumped once before and once after the
        // push, each time using up one remaining and adding one flip.
        int rem = remaining;
        if (rem > 0 && (state & 1) == 0) {
            state = state + 1;
            rem--;
            remaining = rem;
            flips = flips + 1;
        }

        node.next = (TreeNode) head;
        head = node;

        state = state + 1;
        int st = state;
        if (rem > 0 && (st & 1) == 0) {
            state = st + 1;
            rem--;
            remaining = rem;
            flips = flips + 1;
        }

        int mask = 4;
        while (true) {
            st = state;
            // Each pass checks one more trailing one bit. Example with no flips and remaining 0:
            // pushing A, B, C sets state to 3, so B takes A as left and C as right with rank 2,
            // and the stack holds only B; mask 8 then stops because 3 & 7 is not 7.
            if ((st & (mask - 1)) != (mask - 1)) {
                break;
            }
            int f = flips;
            if (f == 0) {
                TreeNode newTop = (TreeNode) head;
                TreeNode prevTop = newTop.next;
                TreeNode oldRoot = prevTop.next;
                prevTop.next = oldRoot.next;
                head = prevTop;
                prevTop.left = oldRoot;
                prevTop.right = newTop;
                prevTop.rank = newTop.rank + 1;
                oldRoot.next = prevTop;
                newTop.next = prevTop;
            } else if (f == 1) {
                TreeNode newTop = (TreeNode) head;
                TreeNode prevTop = newTop.next;
                head = prevTop;
                prevTop.right = newTop;
                prevTop.rank = newTop.rank + 1;
                newTop.next = prevTop;
                flips = 0;
            } else if (f == 2) {
                // Two flips clear the count without linking anything.
                flips = 0;
            }
            mask = mask * 2;
        }
    }

    public Frame current() {
        Frame[] arr = (Frame[]) head;
        int idx = remaining;
        return arr[idx];
    }

    /**
     * Each source frame becomes yFactor rows with each byte repeated xFactor times, and rows are
     * stored bottom-up. Example: flips 2 and yFactor 2 give four rows, and row 0 built from frame
     * 0 goes to index 3; bytes a, b with xFactor 3 become a, a, a, b, b, b.
     */
    public byte[][] expand(int xFactor, int yFactor) {
        int rows = flips * yFactor;
        int cols = state * xFactor;
        byte[][] matrix = new byte[rows][cols];

        for (int y = 0; y < rows; y++) {
            int inverseY = rows - y - 1;
            Frame[] arr = (Frame[]) head;
            int frameIdx = y / yFactor;
            Frame frame = arr[frameIdx];
            byte[] src = frame.data;

            // Row width comes from the frame's own length, so each row replaces the state *
            // xFactor wide row allocated above.
            int expandedWidth = src.length * xFactor;
            byte[] row = new byte[expandedWidth];
            for (int x = 0; x < expandedWidth; x++) {
                int srcIdx = x / xFactor;
                row[x] = src[srcIdx];
            }
            matrix[inverseY] = row;
        }
        return matrix;
    }
}
