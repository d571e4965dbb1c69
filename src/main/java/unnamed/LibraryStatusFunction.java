/*
 * Kotlin one-argument function whose kind picks the behaviour. Kind 0 asks the captured
 * show-details state for the library status of an add-to-library action; any other kind returns
 * the captured state unchanged, whatever playbar state it receives.
 */
package unnamed;

import com.global.guacamole.data.bff.layout.Action;
import com.global.show_details_block.ui.ShowDetailsBlockViewModel;

import kotlin.jvm.functions.Function1;

public final class LibraryStatusFunction implements Function1 {
    public final byte kind;
    public final ShowDetailsBlockViewModel.State state;

    public LibraryStatusFunction(ShowDetailsBlockViewModel.State state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ShowDetailsBlockViewModel.State state = this.state;
                Action.AddToLibrary addToLibrary = (Action.AddToLibrary) input;
                addToLibrary.getClass();
                return state.libraryStatusForAction(addToLibrary);
            default:
                ((PlaybarStateHolder) input).getClass();
                return this.state;
        }
    }
}
