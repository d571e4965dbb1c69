/*
 * Turns an ImageReader callback into a coroutine result: when an image is ready, it takes the
 * latest one and resumes the stored continuation with that image as a success.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import kotlin.Result;

public final class ImageAvailableContinuationListener implements ImageReader.OnImageAvailableListener {
    public final kotlinx.coroutines.b continuation;

    public ImageAvailableContinuationListener(kotlinx.coroutines.b continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // acquireLatestImage may return null, and that null is passed on as the result.
        Image image = imageReader.acquireLatestImage();
        continuation.resumeWith(Result.constructor_impl(image));
    }
}
