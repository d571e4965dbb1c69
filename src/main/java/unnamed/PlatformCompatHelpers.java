/*
 * Static adapters over Android framework calls; most pass a parameter straight to the matching
 * platform method and return its result. Two convert between PersonData and android.app.Person
 * field by field, translating icons through BoxDecoration. One opens a TextClassifier session
 * whose widget type comes from SelectedTextType. None of these helpers keeps state.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.text.selection.SelectedTextType;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformCompatHelpers {

    /**
     * Copies name, uri, key and the bot and important flags directly. The icon goes through
     * BoxDecoration.toIcon with a null second argument and stays null when the data has none, so a
     * Person without an icon is still built.
     */
    public static Person toPerson(PersonData data) {
        return new Person.Builder()
            .setName(data.name)
            .setIcon(data.icon != null ? BoxDecoration.toIcon(data.icon, null) : null)
            .setUri(data.uri)
            .setKey(data.key)
            .setBot(data.isBot)
            .setImportant(data.isImportant)
            .build();
    }

    /**
     * Reverse of toPerson: reads each Person field into a PersonDataBuilder, converting a non-null
     * Icon with BoxDecoration.fromIcon, then builds the PersonData.
     */
    public static PersonData fromPerson(Person person) {
        PersonDataBuilder builder = new PersonDataBuilder();
        builder.name = person.getName();
        builder.icon = person.getIcon() != null ? BoxDecoration.fromIcon(person.getIcon()) : null;
        builder.uri = person.getUri();
        builder.key = person.getKey();
        builder.isBot = person.isBot();
        builder.isImportant = person.isImportant();
        return builder.build();
    }

    /**
     * Handler.createAsync gives a handler whose messages are asynchronous, so sync barriers on the
     * looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Makes the same call as createAsyncHandler, so both return a new async Handler for the given
     * looper.
     */
    public static Handler createAsyncHandlerFallback(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Forwards to the public DisplayCutout constructor that takes safe insets and bounding rects.
     */
    public static DisplayCutout createDisplayCutout(
            Rect safeInsets, List<Rect> boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }

    /**
     * Maps StaticText to the TextView widget hint and EditableText to the EditText hint, then
     * opens a classification session tagged with the app's package name. Any other type is
     * reported through ErrorReporter2.reportUnreachable and yields null.
     */
    public static TextClassifier createTextClassifier(
            Context context,
            SelectedTextType androidTextClassifierType
    ) {
        final TextClassificationManager tcm = context.getSystemService(
                TextClassificationManager.class
        );
        final String hint;
        switch (androidTextClassifierType) {
            case StaticText:
                hint = TextClassifier.WIDGET_TYPE_TEXTVIEW;
                break;
            case EditableText:
                hint = TextClassifier.WIDGET_TYPE_EDITTEXT;
                break;
            default:
                ErrorReporter2.reportUnreachable();
                return null;
        }
        return tcm.createTextClassificationSession(
                new TextClassificationContext.Builder(
                        context.getPackageName(),
                        hint
                ).build()
        );
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    /**
     * Returns the platform's list of cutout rectangles.
     */
    public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String getGroupDescription(NotificationChannelGroup channelGroup) {
        return channelGroup.getDescription();
    }

    /**
     * The platform returns ten strings, the digits zero to nine in the locale's numbering system.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * The long version code combines versionCode with versionCodeMajor in the upper 32 bits.
     */
    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static NotificationChannelGroup getNotificationChannelGroup(
            NotificationManager notificationManager,
            String id
    ) {
        return notificationManager.getNotificationChannelGroup(id);
    }

    /**
     * The icon accessors take Object; anything that is not an android.graphics.drawable.Icon
     * throws ClassCastException at the cast.
     */
    public static int getResId2(Object icon) {
        return((Icon) icon).getResId();
    }

    public static String getResPackage2(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    /**
     * The four safe-inset getters return the platform's inset in pixels from the matching screen
     * edge.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(
            AppCompatTextView textView
    ) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static void checkGroupBlocked(
            NotificationChannelGroup notificationChannelGroup
    ) {
        notificationChannelGroup.isBlocked();
    }

    public static void setGroupDescription(
            NotificationChannelGroup notificationChannelGroup,
            String description
    ) {
        notificationChannelGroup.setDescription(description);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * semanticAction is forwarded as given; the platform expects one of the Notification.Action
     * SEMANTIC_ACTION_ constants.
     */
    public static void setSemanticAction(
            Notification.Action.Builder actionBuilder,
            int semanticAction
    ) {
        actionBuilder.setSemanticAction(semanticAction);
    }

    public static void addPerson(Notification.Builder builder, Person p) {
        builder.addPerson(p);
    }

    /**
     * height is in pixels; the platform meets it by adjusting the view's top padding.
     */
    public static void setBaselineTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
