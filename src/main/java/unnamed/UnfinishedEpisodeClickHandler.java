/*
 * Click callback bound to one episode: it passes the click type, the episode's unfinished episode
 * and the episode's index in the params' current item list to the params' onClick. Both kind
 * branches run the same steps.
 */
package unnamed;

import com.global.continue_listening.platform.PlayableUnfinishedEpisode;
import com.global.continue_listening.ui.PlayableBlockParams;
import com.global.layout.views.page.block.compose.model.ClickType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnfinishedEpisodeClickHandler
    implements Function1 {

  public UnfinishedEpisodeClickHandler(PlayableBlockParams params, PlayableUnfinishedEpisode episode, byte kind) {
    this.kind = kind;
    this.params = params;
    this.episode = episode;
  }

  @Override
  public Object invoke(Object o) {
    ClickType clickType = (ClickType) o;
    switch (kind) {
      case 0:
        // Throws NullPointerException for a null click type before onClick runs.
        clickType.getClass();
        // indexOf compares with equals and returns the first match, or -1 when the episode is no
        // longer in the list.
        params.getOnClick().invoke(
            clickType,
            episode.getUnfinishedEpisode(),
            ((List) params.getItems().getValue()).indexOf(episode)
        );
        return Unit.INSTANCE;
      default:
        clickType.getClass();
        params.getOnClick().invoke(
            clickType,
            episode.getUnfinishedEpisode(),
            ((List) params.getItems().getValue()).indexOf(episode)
        );
        return Unit.INSTANCE;
    }
  }

  public final byte kind;
  public final PlayableBlockParams params;
  public final PlayableUnfinishedEpisode episode;

}
