/*
 * An RxJava consumer with two behaviours chosen by `kind`. Kind 0 sets the target AtomicBoolean to
 * true and ignores the item. Any other kind treats the target as SyncManager.Impl, logs the
 * UpdatesResponse and dispatches its parsed grouped data to the impl's store. The target's type
 * must match the kind, or the cast throws.
 */
package unnamed;

import com.global.guacamole.data.bff.subsync.RevisionKt;
import com.global.guacamole.data.bff.subsync.UpdatesResponse;
import com.global.subsync.sync.SyncManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncConsumer
        implements Consumer
{
    /**
     * Its type depends on `kind`: an AtomicBoolean for 0, and a SyncManager.Impl otherwise.
     */
    public final Object target;
    public final byte kind;


    @Override
    public void accept(Object p1) {
        switch(kind) {
            case 0:
                ((AtomicBoolean)this.target).set(true);
                break;
            default:
                SyncManager.Impl impl = (SyncManager.Impl)this.target;
                UpdatesResponse response = (UpdatesResponse)p1;
                SyncManager.Companion.getLOG().d("[SYNC] Success response: " + response);
                // Parses the response into grouped data before dispatch; the store receives only
                // the parsed result.
                impl.store.dispatch(RevisionKt.parseToGroupedData(response));
        }
    }

    public SyncConsumer(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
