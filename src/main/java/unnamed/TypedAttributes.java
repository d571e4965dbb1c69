/*
 * Stores constraint-layout typed values, but a(int, int) accepts only id 100, saving it into
 * intValue, which starts at -1. The boolean and float setters reject every id, and d accepts only
 * id 101 without storing anything. clone returns the subclass's copy.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

import java.util.HashMap;
import java.util.HashSet;

public abstract class TypedAttributes implements TypedValues {

    public int intValue = -1;
    public HashMap values;
    public byte mode;

    @Override
    public boolean a(int id, int value) {
        if (id != 100) {
            return false;
        }
        intValue = value;
        return true;
    }

    @Override
    public boolean b(int id, boolean value) {
        return false;
    }

    @Override
    public boolean c(float value, int id) {
        return false;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean d(int id, String type) {
        return id == 101;
    }

    abstract public TypedAttributes copy();

    public abstract void collectNames(HashSet names);

    // No-op by default.
    public void applyValues(HashMap map) {}
}
