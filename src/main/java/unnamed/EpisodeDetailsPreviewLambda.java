/*
 * Renders one of two Compose previews, chosen by the constructor that built the object. The
 * single-argument form lays out an episode-details block filled with fixed sample data, and the
 * two-argument form draws the info-banner image. Both pass the stored ImageParams through. Each
 * call takes the Composer and the changed-flags integer as its two arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockContentKt;
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel;
import com.global.design_system.theme.DesignSystem;
import com.global.guacamole.data.bff.layout.Action;
import com.global.guacamole.data.bff.layout.Metadata;
import com.global.guacamole.data.bff.my_library.ContentType;
import com.global.info_banner_block.impl.ui.InfoBannerBlockContentKt;
import com.global.layout.views.page.block.compose.model.BadgeParams;
import com.global.playback.api.domain.PlayState;
import com.global.ui_components.compose.ImageParams;
import com.global.ui_components.compose.Progress;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodeDetailsPreviewLambda implements Function2 {
    /**
     * A value of 0 selects the episode-details preview. Any other value falls to the default
     * branch, which draws the banner.
     */
    public final byte kind;
    public final ImageParams imageParams;

    /**
     * variant is ignored; this constructor only sets kind to 1.
     */
    public EpisodeDetailsPreviewLambda(ImageParams imageParams, int variant) {
        this.kind = 1;
        this.imageParams = imageParams;
    }

    public EpisodeDetailsPreviewLambda(ImageParams imageParams) {
        this.kind = 0;
        this.imageParams = imageParams;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The layout is built only when composer.q accepts the low flag bit together with
                // whether the two low bits differ from 2. Otherwise only composer.D() is called.
                if (composer.q(1 & changed, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    EpisodeDetailsBlockViewModel.State state = new EpisodeDetailsBlockViewModel.State(null, null, null, null, null, false, 63, null);
                    androidx.compose.ui.text.v systemTitleSBold = DesignSystem.INSTANCE.getFont(composer, 6).getSystemTitleSBold();
                    Metadata.PodcastMetadata metadata = new Metadata.PodcastMetadata("2h 55m", "id", true, "11/11/2025", true);
                    Action.PlayStream stream = new Action.PlayStream("id", null, null, 6, null);
                    PlayState playState = PlayState.IDLE;
                        ContentType type;
                    // Both sample downloads share the id and the podcast-episode type; type is
                    // assigned inside the first constructor call and reused by the second.
                    List downloads = CollectionUtils.listOf(new Action.Download[]{new Action.Download("id", type = ContentType.PODCAST_EPISODE, null, 4, null), new Action.Download("id", type, null, 4, null)});
                    // Each callback is created only when x() returns the SelectorHolder.selector
                    // sentinel, and the new ActionLambda is then passed to r(). Any other returned
                    // object is cast and used directly, so that slot must hold a Function1.
                    Object playSlot = composer.x();
                    EmptyComposerSlot emptySlot = SelectorHolder.selector;
                    if (playSlot == emptySlot) {
                        playSlot = new ActionLambda((byte) 9);
                        composer.r(playSlot);
                    }
                    Function1 onPlay = (Function1) playSlot;
                    Object removeSlot = composer.x();
                    if (removeSlot == emptySlot) {
                        removeSlot = new ActionLambda((byte) 10);
                        composer.r(removeSlot);
                    }
                    Function1 onRemove = (Function1) removeSlot;
                    Progress progress = new Progress(0.5F, "25:00");
                    List badges = kotlin.collections.a_2.b(BadgeParams.Companion.getPLUS());
                    Object shareSlot = composer.x();
                    if (shareSlot == emptySlot) {
                        shareSlot = new ActionLambda((byte) 11);
                        composer.r(shareSlot);
                    }
                    Function1 onShare = (Function1) shareSlot;
                    EpisodeDetailsBlockContentKt.EpisodeDetailsLayout(state, imageParams, "Oscars 2025 - Best Animated Feature (Part 1)", "", systemTitleSBold, null, metadata, stream, playState, downloads, "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus at metus at tortor vulputate varius eu ut eros. Nulla sed porta quam. Etiam eget quam elit. Proin ut varius magna. Nunc fermentum dolor et interdum fringilla. Quisque et leo pulvinar, vehicula felis sed, fringilla purus. Sed sit ametquam feugiat, elementum risus sed, pellentesque odio. Maecenas dolor mauris,commodo sollicitudin ante sit amet, ultricies pulvinar libero. Nunc neque ligula, vehicula a metus in, semper lacinia dolor. Nunc leo mauris, auctor et varius a,convallis nec leo. Nulla in arcu eu dolor luctus blandit. Maecenas sedsollicitudin augue. Integer tristique cursus pulvinar. Etiam hendrerit risus arcu,a fermentum mauris iaculis vel. Pellentesque elementum tellus id eros bibendum,eu convallis augue consequat. Ut convallis erat a malesuada porta.", onPlay, null, onRemove, progress, badges, onShare, null, composer, 100863360, 1576368, 131072);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changedFlags = ComposeUtils.computeFlag(1);
                InfoBannerBlockContentKt.BannerImage(imageParams, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
