/*
 * A no-argument callback that sends DarkModeViewModel.Intent.Close to the view model it holds and
 * returns Unit.
 */
package unnamed;

import com.global.darkmode.ui.DarkModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DarkModeCloseAction implements Function0 {
  public final byte kind;
  public final DarkModeViewModel viewModel;

  public DarkModeCloseAction(DarkModeViewModel viewModel, byte kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    DarkModeViewModel.Intent.Close intent = DarkModeViewModel.Intent.Close.INSTANCE;
    DarkModeViewModel viewModel = this.viewModel;
    // Case 0 and the path after the switch send the same intent, so every kind value has the same
    // effect.
    switch (kind) {
      case 0:
        viewModel.handleIntent(intent);
        return Unit.INSTANCE;
    }
    viewModel.handleIntent(intent);

    return Unit.INSTANCE;
  }
}
