/*
 * Receives the result of loading emoji metadata and reports it to the shared compat core. On
 * failure it forwards the error. On success it stores the metadata, builds a processor and then
 * signals success.
 */
package unnamed;

import android.os.Build;

public final class EmojiLoaderInitCallback extends MetadataLoaderCallback {
    public final EmojiCompatLoaderState state;

    public EmojiLoaderInitCallback(EmojiCompatLoaderState state) {
        this.state = state;
    }

    @Override
    public final void onFailure(Throwable th) {
        EmojiCompatCore core = this.state.compat;
        core.onMetadataLoadFailed(th);
    }

    @Override
    public final void onSuccess(EmojiMetadataRepo metadataRepo) {
        EmojiCompatLoaderState loaderState = this.state;
        loaderState.metadata = metadataRepo;
        EmojiCompatCore core = loaderState.compat;
        // The processor is built before onMetadataLoadSucceeded is called, so it already exists
        // when the core reacts. On API 34 and above a different helper supplies the last argument.
        loaderState.processor = new androidx.emoji2.text.d(loaderState.metadata, core.spanFactory, core.glyphChecker,
                Build.VERSION.SDK_INT >= 34 ? Api34EmojiSupport.create() : EmojiDefaults.create());
        EmojiCompatCore core2 = this.state.compat;
        core2.onMetadataLoadSucceeded();
    }
}
