/*
 * Maps a Status to an ApiException by delegating to StatusExceptions.toApiException, so it can
 * serve wherever a StatusExceptionMapper is expected.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public class StatusApiExceptionMapper implements StatusExceptionMapper {
    @Override
    public final ApiException getException(Status status) {
        return StatusExceptions.toApiException(status);
    }
}
