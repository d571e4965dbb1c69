/*
 * Collects callback values by integer key into two public fields: key 0 sets resultCode and key 1
 * sets message. Each assignment uses a cast that throws ClassCastException if the value has the
 * wrong type.
 */
package unnamed;

import java.util.function.BiConsumer;

public class IntStringBiConsumer implements BiConsumer<Integer, Object> {
    @Override
    public final void accept(Integer key, Object value) {
        switch (key) {

            case 1:
                message = (String) value;
                break;

            // negative keys are reported, other unknown keys are ignored
            default:
                if (key < 0) {
                    MultiModeAdapter.throwUnsupportedWithMessage(key, "The current AndroidX version doesn't support this callback value: ");
                }
                break;

            case 0:
                resultCode = (Integer) value;
                break;
        }
    }

    /**
     * Both fields stay null until their key arrives, and a repeated key overwrites the earlier
     * value.
     */
    public Integer resultCode;
    public String message;
}
