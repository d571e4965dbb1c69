/*
 * Cast media request carrying an int and a long; its j hook passes k(), both values, 0 and null to
 * the client's c field through f.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzap;

public final class MediaPositionRequest extends com.google.android.gms.cast.framework.media.f {
    public final int slot;
    public final long position;
    public final RemoteMediaClient client;

    public MediaPositionRequest(RemoteMediaClient remoteMediaClient, int i, long j) {
        super(remoteMediaClient, false);
        this.slot = i;
        this.position = j;
        this.client = remoteMediaClient;
    }

    @Override // com.google.android.gms.cast.framework.media.f
    public final void j() throws zzap {
        this.client.c.f(k(), this.slot, this.position, 0, null);
    }
}
