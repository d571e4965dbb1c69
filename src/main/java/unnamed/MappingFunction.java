package unnamed;

import com.global.guacamole.data.services.LocalizationDetailsDTO;

import io.reactivex.functions.Function;
import java8.util.Optional;
import java8.util.stream.StreamSupport;

/**
 * The compliance presenter's terms lookup, chosen by kind: 3 picks the station's legal page (the
 * first legal link of its features), 4 unwraps it.
 */
public final class MappingFunction implements Function {
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 3:
                return StreamSupport.stream(((LocalizationDetailsDTO) obj).getFeatures().getLegal().getLinks()).findFirst();
            case 4:
                return ((Optional) obj).get();
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }
}
