/*
 * A request whose byte mode decides how its reply is read. Mode 0 is one-way and expects only an
 * acknowledgement, while any other mode expects a result bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class ByteTypedRequest extends BaseRequest {
    public final byte mode;

    public ByteTypedRequest(int requestId, int what, Bundle bundle, byte mode) {
        super(requestId, what, bundle);
        this.mode = mode;
    }

    @Override // unnamed.BaseRequest
    public final boolean isOneWay() {
        switch(this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
    
    @Override // unnamed.BaseRequest
    public final void handleResponse(Bundle data) {
        switch (this.mode) {
            case 0:
                // A one-way reply succeeds only when it has "ack" set to true, otherwise the
                // request fails with error code 4.
                if (data.getBoolean("ack", false)) {
                    finish(null);
                    return;
                } else {
                    fail(new zzt(4, "Invalid response to one way request", null));
                    return;
                }
            default:
                // A missing "data" entry becomes Bundle.EMPTY, so finish never receives null from
                // this branch.
                Bundle extras = data.getBundle("data");
                finish(extras != null ? extras : Bundle.EMPTY);
                return;
        }
    }
}
