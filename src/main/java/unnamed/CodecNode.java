/*
 * Abstract node in a parent-linked chain whose subclasses implement process over a buffer and byte
 * data.
 */
package unnamed;

public abstract class CodecNode {
    public static final TerminalCodecNode EMPTY = new TerminalCodecNode(null, 0, 0);
    public final CodecNode parent;

    public CodecNode(CodecNode codecNode) {
        this.parent = codecNode;
    }

    public abstract void process(CodecBuffer buffer, byte[] data);
}
