/*
 * Turns a dialog choice into an episode-details intent: invoking sends an
 * AutoDownloadCatchupDialogResult to onIntent, then runs onDone. Kind 0 sends true and every other
 * kind value sends false.
 */
package unnamed;

import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogResultAction implements Function0 {
    public final byte kind;
    public final Function1 onIntent;
    public final Function0 onDone;

    public DialogResultAction(Function1 onIntent, Function0 onDone, byte kind) {
        this.kind = kind;
        this.onIntent = onIntent;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onIntent.invoke(new EpisodeDetailsBlockViewModel.Intent.AutoDownloadCatchupDialogResult(true));
                // onIntent runs before onDone in both branches, so the result intent is dispatched
                // before the completion callback fires.
                this.onDone.invoke();
                return Unit.a;
            default:
                this.onIntent.invoke(new EpisodeDetailsBlockViewModel.Intent.AutoDownloadCatchupDialogResult(false));
                this.onDone.invoke();
                return Unit.a;
        }
    }
}
