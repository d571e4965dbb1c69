/*
 * Packs many small lambdas into one Function2 class: the kind byte chooses the body, and target
 * and index hold the captured values. Most kinds treat the first argument as a Composer and call
 * one composable with the captured target and updateChangedFlags(index | 1) as its change flags.
 * This is the usual shape of a Compose restart callback. Kinds 7, 8 and 19 render one item of an
 * interval list, turning the global index into an index local to its interval. Kind 22 makes no UI
 * call: it maps a layout Item to a stack block item, coloured by the first matching style group in
 * the captured map.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.runtime.Composer;

import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentImpl;
import com.global.design_system.button.ButtonUtilsKt;
import com.global.design_system.button.Level;
import com.global.design_system.chips.UnderChipIconKt;
import com.global.design_system.icons.GlobalIcon;
import com.global.drm.ui.DrmTokenManagementContentImpl;
import com.global.error_block.domain.ui.ErrorBlockParams;
import com.global.error_block.ui.RedesignedErrorBlockContentKt;
import com.global.expanded.impl.ui.components.OverlayController;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.favourite_brands.ui.FavouriteBrandsState;
import com.global.guacamole.data.bff.layout.Item;
import com.global.guacamole.data.bff.layout.ItemStyleType;
import com.global.layout.chips.PageGroupScreenKey;
import com.global.layout.chips.PageGroupViewModel;
import com.global.layout.chips.content.PageGroupNavScreenKt;
import com.global.layout.chips.content.PageGroupScreenKt;
import com.global.layout.views.page.block.ItemViewType;
import com.global.layout.views.page.block.compose.model.StackBlockItemKt;
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockParams;
import com.global.layout.views.page.block.compose.views.carousel.CarouselContentKt;
import com.global.on_air_block.domain.OnAirTrack;
import com.global.on_air_block.ui.compose.NextAndPreviousTracksSectionKt;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockState;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.search.ui.components.MessageKt;
import com.global.search.ui.components.MessageType;
import com.global.settings.domain.Header;
import com.global.settings.domain.LinkedDevicesPage;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.settings.ui.linking.LinkingContentKt;
import com.global.settings.ui.linking.LinkingViewModel;
import com.global.stack_block.data.StyleGroupItem;
import com.global.stations_selector.domain.data.StationScreenSections;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.topic_selector.domain.data.TopicSelectorSection;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.compose.CustomSnackbarKt;
import com.global.ui_components.compose.SnackbarData;
import com.global.ui_components.utils.ComposeExtKt;
import com.global.weather_block.domain.ui.HourlyWeatherParams;
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastItemKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Every call reads only the three final fields and its own two arguments, so one instance can be
 * invoked repeatedly with the same captured values.
 */
public final class ComposeContentDispatcher implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 27 pick a case, and any other value falls through to the
     * hourly weather item. An out-of-range kind therefore does not throw here; it fails at the
     * cast unless the target is HourlyWeatherParams.
     */
    public final byte kind;
    /**
     * The captured argument is cast to a different type in each branch, so a target that does not
     * match its kind throws ClassCastException on the first invoke, not at construction.
     */
    public final Object target;
    /**
     * Used three ways: as change flags for the plain composable kinds, as the global item index
     * for kinds 7, 8 and 19, and as the first index passed to mapToStackBlockItem for kind 22.
     */
    public final int index;

    @Override
    public final Object invoke(Object next, Object i) {
        byte kind = this.kind;
        int n = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                Level variant = (Level) target;
                Composer composer = (Composer) next;
                ((Integer) i).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags rewrites the flags for
                // the repeated call; for example, an index of 0 is passed on as
                // updateChangedFlags(1). Each plain composable branch below follows the same
                // pattern.
                ButtonUtilsKt.CircularProgress(variant, composer, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 1:
                CarouselBlockParams params = (CarouselBlockParams) target;
                Composer composer2 = (Composer) next;
                ((Integer) i).intValue();
                CarouselContentKt.CarouselBlockContent(params, composer2, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.focus.d d = (androidx.compose.ui.focus.d) target;
                Composer composer3 = (Composer) next;
                ((Integer) i).intValue();
                ComposeExtKt.RequestWithLaunch(d, composer3, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 3:
                SnackbarData message = (SnackbarData) target;
                Composer composer4 = (Composer) next;
                ((Integer) i).intValue();
                CustomSnackbarKt.SnackbarContent(message, composer4, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 4:
                DrmTokenManagementContentImpl content = (DrmTokenManagementContentImpl) target;
                Composer composer5 = (Composer) next;
                ((Integer) i).getClass();
                // Kinds 4, 6, 14 and 16 call a method on the captured object itself rather than a
                // top-level composable, passing only the composer and the flags.
                content.Render(composer5, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 5:
                FavouriteBrandsState brandsState = (FavouriteBrandsState) target;
                Composer composer6 = (Composer) next;
                ((Integer) i).intValue();
                FavouriteBrandsContentKt.FavouriteBrandsContent(brandsState, composer6, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 6:
                FeatureFlagsMenuContentImpl content2 = (FeatureFlagsMenuContentImpl) target;
                Composer composer7 = (Composer) next;
                ((Integer) i).getClass();
                content2.Render(composer7, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 7:
                LazyContentSlot slot = (LazyContentSlot) target;
                Composer composer8 = (Composer) next;
                // The two low bits of this mask drive the call to q. Bit 0 is the first argument,
                // and the second is true unless the two bits equal 2; for example, a mask of 2
                // gives q(0, false) and a mask of 3 gives q(1, true).
                int scopeMask = ((Integer) i).intValue();
                // Skips composition when nothing changed for this group.
                if (composer8.q(scopeMask & 1, (scopeMask & 3) != 2)) {
                    ComposerScope c = androidx.compose.runtime.a_2.a;
                    // The interval list is searched with the global index n, so n must lie inside
                    // the list. The interval found carries its start index and the item content.
                    IntervalList.Interval entry = slot.itemProvider.intervals.get(n);
                    // Converts n to a position within the interval; an interval starting at 5 with
                    // n equal to 7 yields local index 2.
                    int localIndex = n - entry.startIndex;
                    Function4 item = ((ContentInterval) entry.value).item;
                    // The item lambda receives a shared scope singleton, the local index and the
                    // constant flag value 6 rather than flags derived from the mask.
                    item.invoke(ContentItemScope.INSTANCE, localIndex, composer8, 6);
                } else {
                    composer8.D();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemSlot slot2 = (LazyItemSlot) target;
                Composer composer9 = (Composer) next;
                int scopeMask2 = ((Integer) i).intValue();
                if (composer9.q(scopeMask2 & 1, (scopeMask2 & 3) != 2)) {
                    ComposerScope c2 = androidx.compose.runtime.a_2.a;
                    // Same lookup as kind 7, but over itemContent's interval list. Here the slot
                    // supplies its own item scope, and the flags passed are 0.
                    IntervalList.Interval entry2 = slot2.itemContent.intervalList.get(n);
                    int localIndex2 = n - entry2.startIndex;
                    ((ItemInterval) entry2.value).item.invoke(slot2.itemScope, Integer.valueOf(localIndex2), composer9, 0);
                } else {
                    composer9.D();
                }
                return Unit.INSTANCE;
            case 9:
                LinkedDevicesPage page = (LinkedDevicesPage) target;
                Composer composer10 = (Composer) next;
                ((Integer) i).intValue();
                LinkedDevicesContentKt.LinkedDevicesPageView(page, composer10, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 10:
                Header header = (Header) target;
                Composer composer11 = (Composer) next;
                ((Integer) i).intValue();
                LinkedDevicesContentKt.LinkableHeaderView(header, composer11, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 11:
                LinkingViewModel viewModel = (LinkingViewModel) target;
                Composer composer12 = (Composer) next;
                ((Integer) i).intValue();
                LinkingContentKt.LinkingContent(viewModel, composer12, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 12:
                MessageType type = (MessageType) target;
                Composer composer13 = (Composer) next;
                ((Integer) i).intValue();
                MessageKt.Message(type, composer13, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 13:
                Throwable e = (Throwable) target;
                Composer composer14 = (Composer) next;
                ((Integer) i).intValue();
                MessageKt.ErrorMessage(e, composer14, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 14:
                ScreenContent content3 = (ScreenContent) target;
                Composer composer15 = (Composer) next;
                ((Integer) i).getClass();
                content3.Render(composer15, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 15:
                OnAirTrack track = (OnAirTrack) target;
                Composer composer16 = (Composer) next;
                ((Integer) i).intValue();
                NextAndPreviousTracksSectionKt.TrackMetadata(track, composer16, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 16:
                OverlayController overlayController = (OverlayController) target;
                Composer composer17 = (Composer) next;
                ((Integer) i).getClass();
                overlayController.AutoDismissLaunchedEffect(composer17, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 17:
                PageGroupScreenKey screenKey = (PageGroupScreenKey) target;
                Composer composer18 = (Composer) next;
                ((Integer) i).intValue();
                PageGroupNavScreenKt.PageGroupNavScreen(screenKey, composer18, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 18:
                PageGroupViewModel viewModel2 = (PageGroupViewModel) target;
                Composer composer19 = (Composer) next;
                ((Integer) i).intValue();
                PageGroupScreenKt.PageGroupScreen(viewModel2, composer19, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 19:
                PagerContentSlot pager = (PagerContentSlot) target;
                Composer composer20 = (Composer) next;
                int scopeMask3 = ((Integer) i).intValue();
                if (composer20.q(scopeMask3 & 1, (scopeMask3 & 3) != 2)) {
                    ComposerScope c3 = androidx.compose.runtime.a_2.a;
                    // Pager version of the same pattern: it reads intervals through getIntervals
                    // and passes a page scope singleton with flags 0.
                    IntervalList.Interval entry3 = pager.pagerContent.getIntervals().get(n);
                    int localIndex3 = n - entry3.startIndex;
                    Function4 pageItem = ((PageInterval) entry3.value).item;
                    pageItem.invoke(PageContentScope.INSTANCE, localIndex3, composer20, 0);
                } else {
                    composer20.D();
                }
                return Unit.INSTANCE;
            case 20:
                ErrorBlockParams params2 = (ErrorBlockParams) target;
                Composer composer21 = (Composer) next;
                ((Integer) i).intValue();
                RedesignedErrorBlockContentKt.RedesignedErrorBlockContent(params2, composer21, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 21:
                SchedulesAndCatchUpBlockState state = (SchedulesAndCatchUpBlockState) target;
                Composer composer22 = (Composer) next;
                ((Integer) i).intValue();
                SchedulesAndCatchUpBlockContentKt.Backdrop(state, composer22, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 22:
                LinkedHashMap map = (LinkedHashMap) target;
                // For this kind the first argument is a layout Item and the second is its
                // position, which is passed on as the second index.
                Item itemBlock = (Item) next;
                int index = ((Integer) i).intValue();
                // Fails fast with NullPointerException on a null item, before its styles are read.
                itemBlock.getClass();
                Iterable styles = itemBlock.getStyles();
                ArrayList styleIds = new ArrayList();
                // Keeps only StyleId styles; other style types add nothing to the names, the flags
                // or the colours.
                for (Object style : styles) {
                    if (style instanceof ItemStyleType.StyleId) styleIds.add(style);
                }
                ArrayList styleNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(styleIds, 10));
                for (Object styleId : styleIds) {
                    styleNames.add(((ItemStyleType.StyleId) styleId).getStyleId());
                }
                // Both flags are exact, case-sensitive matches on the style names.
                boolean z = styleNames.contains("promo");
                boolean z2 = styleNames.contains("side-by-side");
                Iterator iterator = styleNames.iterator();
                Object obj = null;
                // First style name that has a style group in the map.
                while (true) {
                    if (iterator.hasNext() == false) {
                        // Reached once the styles are exhausted, including when the item has no
                        // StyleId styles at all.
                        obj = null;
                        break;
                    }
                    Object candidate = iterator.next();
                    String it = (String) candidate;
                    // The search follows the item's style order, not the map's order. For styles
                    // "promo" then "dark", with only "dark" in the map, the group for "dark" is
                    // chosen.
                    if (map.containsKey(it)) {
                        obj = candidate;
                        break;
                    }
                }
                String styleName = (String) obj;
                // With no matching style, both colours passed below are null, while the promo and
                // side-by-side flags still apply.
                StyleGroupItem styleGroup = styleName != null ? (StyleGroupItem) map.get(styleName) : null;
                // n is the captured index and index comes from the second argument; the view type
                // for this kind is always STACK_REGULAR.
                return StackBlockItemKt.mapToStackBlockItem(itemBlock, n, index, itemBlock.getTitle(), z, z2, styleGroup != null ? styleGroup.getBackgroundColor() : null, styleGroup != null ? styleGroup.getTextColor() : null, ItemViewType.STACK_REGULAR);
            case 23:
                StationScreenSections.Station station = (StationScreenSections.Station) target;
                Composer composer23 = (Composer) next;
                ((Integer) i).intValue();
                StationsSelectorContentKt.StationLogo(station, composer23, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 24:
                StationScreenSections.Header header2 = (StationScreenSections.Header) target;
                Composer composer24 = (Composer) next;
                ((Integer) i).intValue();
                StationsSelectorContentKt.StationsHeader(header2, composer24, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 25:
                TopicSelectorSection.Message message2 = (TopicSelectorSection.Message) target;
                Composer composer25 = (Composer) next;
                ((Integer) i).intValue();
                TopicSelectorKt.TopicSelectorMessage(message2, composer25, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 26:
                TopicSelectorSection.Header header3 = (TopicSelectorSection.Header) target;
                Composer composer26 = (Composer) next;
                ((Integer) i).intValue();
                TopicSelectorKt.TopicSelectorHeader(header3, composer26, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            case 27:
                GlobalIcon icon = (GlobalIcon) target;
                Composer composer27 = (Composer) next;
                ((Integer) i).intValue();
                UnderChipIconKt.UnderChipIcon(icon, composer27, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            default:
                HourlyWeatherParams params3 = (HourlyWeatherParams) target;
                Composer composer28 = (Composer) next;
                ((Integer) i).intValue();
                WeatherHourlyForecastItemKt.WeatherHourlyForecastItem(params3, composer28, ComposeFlags.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor used by every kind; the caller must pair kind with a target of the type
     * its branch casts to.
     */
    public ComposeContentDispatcher(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Convenience constructor that fixes kind 22, with the map supplying style groups keyed by
     * style name.
     */
    public ComposeContentDispatcher(int index, LinkedHashMap map) {
        this.kind = 22;
        this.index = index;
        this.target = map;
    }
}
