/*
 * Reads JSON numbers into Float and writes Number values back. A JSON null maps to null in both
 * directions. NaN and the infinities are written as strings instead of numbers.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The double is narrowed to float: 0.1 becomes the nearest float, and magnitudes beyond
        // the float range become infinity.
        return ((Float) (float) reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        // Only the float value is used for these checks, so a double too large for a float is
        // written as "Infinity".
        float f = number.floatValue();
        if (Float.isNaN(f)) {
            jsonWriter.value("NaN");
        } else if (f == Float.POSITIVE_INFINITY) {
            jsonWriter.value("Infinity");
        } else if (f == Float.NEGATIVE_INFINITY) {
            jsonWriter.value("-Infinity");
        } else {
            // The original Number is written, not its float value, so a Double 0.1 keeps its
            // double digits.
            jsonWriter.value(number);
        }
    }
}
