/*
 * Abstract position-based cursor; advance steps forward by one through the subclass's getter and
 * setter.
 */
package unnamed;

public abstract class Cursor2 {
    public static void advance(Cursor2 cursor) {
        cursor.setPosition(cursor.getPosition() + 1);
    }

    public abstract Object current();

    public abstract int getPosition();

    public abstract void setPosition(int position);
}
