/*
 * Adapts a Kotlin Function1 to the java8 backport's Function. The kind byte only chooses a cast on
 * the result: String for 0, MyRadioTrackDTO for 1, Optional for any value outside 0..5, and no
 * cast for 2..5. A result of the wrong type fails with ClassCastException inside apply.
 */
package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;

import java8.util.Optional;
import java8.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction2 implements Function {
    public final byte kind;
    public final Function1 mapper;

    public MappingFunction2(Function1 function1, byte b) {
        this.kind = b;
        this.mapper = function1;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (String) this.mapper.invoke(obj);
            case 1:
                return (MyRadioTrackDTO) this.mapper.invoke(obj);
            case 2:
                return this.mapper.invoke(obj);
            case 3:
                return this.mapper.invoke(obj);
            case 4:
                return this.mapper.invoke(obj);
            case 5:
                return this.mapper.invoke(obj);
            default:
                return (Optional) this.mapper.invoke(obj);
        }
    }
}
