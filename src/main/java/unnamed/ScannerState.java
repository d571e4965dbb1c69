/*
 * Mutable record of scanning fields with no behavior of its own; every field starts at its Java
 * default, null or zero.
 */
package unnamed;

public final class ScannerState {
    public Object cursor;
    public int position;
    public Object result;
    public String text;
    public String name;
    public Object[] extras;
    public int length;
    public Object[] args;
    public int[] offsets;
    public int line;
    public Object[] values;
    public Object[] stack;
    public Object[] pending;
    public int top;
    public int column;
    public byte mode;
    public char[] buffer;
    public int count;
    public int depth;
}
