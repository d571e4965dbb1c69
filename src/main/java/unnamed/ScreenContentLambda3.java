/*
 * Compose content lambda taking a Composer and changed flags that draws one piece of text. The
 * byte fixed at construction decides which of eighteen variants receives it. Most variants simply
 * forward the text and updateChangedFlags(1) to a feature's own title, subtitle, message or label
 * composable. Variants 0, 2, 11 and 12 draw directly and first check composer.q; when that returns
 * false they call composer.D and draw nothing. Every variant returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.brands_colors.BrandsColorsOverridesProvider;
import com.global.error_block.ui.RedesignedErrorBlockContentKt;
import com.global.layout.views.page.block.compose.views.RedesignedLinearListContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.DrawManageSubscriptionContentKt;
import com.global.on_air_block.ui.compose.ComposableSingletons$EGPSectionKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.search.ui.components.list.SearchItemKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.videos.ui.VideoContentKt;
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 16 pick an explicit case, and any other value draws an
     * hourly forecast label.
     */
    public final byte variant;
    /**
     * The only content shown; every branch passes it on unchanged.
     */
    public final String text;

    public ScreenContentLambda3(String text, int flags, byte variant) {
        this.variant = variant;
        this.text = text;
    }

    public ScreenContentLambda3(String text, byte variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * obj is the Composer and obj2 is a boxed Integer of changed flags. In the branches that call
     * getClass() on the Integer, a null value throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        // designSystem is fetched once for the branches that read fonts or colors; getColor and
        // getFont both take the current composer.
        DesignSystem designSystem = DesignSystem.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                num.getClass();
                // The second argument is true unless the low two flag bits equal 2, and the first
                // argument is the lowest bit alone. Flags 2 or 6 give false, while 0, 1, 3 or 5
                // give true.
                if (composer.q(1 & num.intValue(), (num.intValue() & 3) != 2)) {
                    Object runtimeState = androidx.compose.runtime.a_2.a;
                    // The ic_keyboard_arrow_right drawable becomes the icon, and the text is
                    // tinted with the design system's interactive primary default color.
                    Painter painter = PainterResources.painterResource(com.global.player.R.drawable.ic_keyboard_arrow_right, composer, 0);
                    TextWithIcon.drawTextWithIcon(this.text, designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(), null, painter, composer, 8, 4);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) is passed as the callee's changed value, the same way in
                // every forwarding branch.
                DrawManageSubscriptionContentKt.ManageSubscriptionTitle(this.text, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                num2.getClass();
                if (composer3.q(1 & num2.intValue(), (num2.intValue() & 3) != 2)) {
                    Object runtimeState = androidx.compose.runtime.a_2.a;
                    // The text goes to BrandedColorSurface on the shared branding provider,
                    // together with a prebuilt lambda from the EGP section singletons and the
                    // fixed value 432.
                    BrandsColorsOverridesProvider.instance.BrandedColorSurface(this.text, ComposableSingletons$EGPSectionKt.INSTANCE.getLambda$_811599580$impl(), composer3, 432);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                LinkedDevicesContentKt.LinkedDevicesTitle(this.text, composer4, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 4 and 5 make the same OnboardingTitle call, so either byte gives identical
            // output.
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingScreenKt.OnboardingTitle(this.text, composer5, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingScreenKt.OnboardingTitle(this.text, composer6, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 6 and 7 draw the error block's title and message.
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                RedesignedErrorBlockContentKt.ErrorBlockTitle(this.text, composer7, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                RedesignedErrorBlockContentKt.ErrorBlockMessage(this.text, composer8, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 8 to 10 forward to the list, search item and stations selector titles.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                RedesignedLinearListContentKt.LinearListTitle(this.text, composer9, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchItemKt.SearchItemTitle(this.text, composer10, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                StationsSelectorContentKt.StationsSelectorTitle(this.text, composer11, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                Integer num3 = (Integer) obj2;
                float appBarHeight = TopAppBarKt.appBarHeight;
                // Unlike variant 12, the text is drawn with a null modifier, changed value 0 and
                // mask 65530.
                if (composer12.q(1 & num3.intValue(), (num3.intValue() & 3) != 2)) {
                    Object runtimeState = androidx.compose.runtime.a_2.a;
                    // Bold large system text in the on-primary color, read from the design system
                    // on each call.
                    TextStyle systemTextLBold = designSystem.getFont(composer12, 6).getSystemTextLBold();
                    long textOnPrimary = designSystem.getColor(composer12, 6).getTextOnPrimary_0d7_KjU();
                    TextComposable.text(this.text, null, textOnPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, systemTextLBold, composer12, 0, 0, 65530);
                } else {
                    composer12.D();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                Integer num4 = (Integer) obj2;
                if (composer13.q(1 & num4.intValue(), (num4.intValue() & 3) != 2)) {
                    Object runtimeState = androidx.compose.runtime.a_2.a;
                    // Compared with variant 11, this passes a modifier tagged 'title', 48 instead
                    // of 0, and 65528 instead of 65530.
                    modifier = CommonUtils.withTestTag(androidx.compose.ui.h.a, "title");
                    TextStyle systemTextLBold = designSystem.getFont(composer13, 6).getSystemTextLBold();
                    long textOnPrimary = designSystem.getColor(composer13, 6).getTextOnPrimary_0d7_KjU();
                    TextComposable.text(this.text, modifier, textOnPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, systemTextLBold, composer13, 48, 0, 65528);
                } else {
                    composer13.D();
                }
                return Unit.INSTANCE;
            // Variants 13 and 14 show the topic selector's title and subtitle, and 15 and 16 show
            // the video's title and subtitle.
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                TopicSelectorKt.TopicSelectorTitle(this.text, composer14, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                TopicSelectorKt.TopicSelectorSubtitle(this.text, composer15, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                VideoContentKt.VideoTitle(this.text, composer16, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                VideoContentKt.VideoSubtitle(this.text, composer17, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every byte above 16, and every negative byte, lands here.
            default:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                WeatherHourlyForecastItemKt.HourlyForecastLabel(this.text, composer18, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
