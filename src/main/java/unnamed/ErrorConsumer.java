/*
 * Logs an error Throwable handed to an RxJava consumer. Kind 0 logs the whole throwable as an
 * error on the DaxSonar logger; any other kind logs only its message as a warning about getting
 * the global config.
 */
package unnamed;

import com.global.ads.inaudio.dax.sonar.DaxSonar;
import com.global.ads.inaudio.dax.sonar.GlobalDaxSender;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final byte kind;

    public ErrorConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 0:
                DaxSonar.logger.e("ERROR! " + ((Throwable) error));
                return;
            default:
                String message = ((Throwable) error).getMessage();
                GlobalDaxSender.logger.w("Error getting global config: " + message);
                return;
        }
    }
}
