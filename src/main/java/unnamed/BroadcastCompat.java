/*
 * Two small wrappers over the broadcast API: one turns on identity sharing in BroadcastOptions,
 * and one sends a broadcast with an options Bundle.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastCompat {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission.
        context.sendBroadcast(intent, null, bundle);
    }
}
