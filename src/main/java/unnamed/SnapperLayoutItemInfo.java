/*
 * Abstract layout item whose toString labels the values of the three abstract getters, index,
 * offset and size, each read once per call.
 */
package unnamed;

public abstract class SnapperLayoutItemInfo {
    @Override
    public final String toString() {
        int index = this.getIndex();
        int offset = this.getOffset();
        int size = this.getSize();
        return ConcatHelpers.finish(BuilderHelpers.start("SnapperLayoutItemInfo(index=", index, ", offset=", ", size=", offset), size, ")");
    }

    public abstract int getIndex();

    public abstract int getOffset();

    public abstract int getSize();
}
