package unnamed;

import android.util.SparseArray;

public final class IntTrieNode {

    public final SparseArray children;
    public KeySequence value;

    public IntTrieNode(int i) {
        this.children = new SparseArray(i);
    }

    // Adds one child level per key from start to end and stores the sequence in the last node
    public final void insert(KeySequence sequence, int start, int end) {
        int key = sequence.a(start);
        SparseArray sparseArray = this.children;
        IntTrieNode intTrieNode = (IntTrieNode) sparseArray.get(key);
        if (intTrieNode == null) {
            intTrieNode = new IntTrieNode(1);
            sparseArray.put(sequence.a(start), intTrieNode);
        }
        // The range is inclusive. Start 0 and end 2 walks keys at 0, 1 and 2 and stores the
        // sequence three levels down, replacing any earlier value there.
        if (end > start) {
            intTrieNode.insert(sequence, start + 1, end);
        } else {
            intTrieNode.value = sequence;
        }
    }
}
