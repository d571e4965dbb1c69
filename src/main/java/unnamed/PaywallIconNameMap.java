/*
 * Builds, once at class load, a table mapping each PaywallIconName constant's ordinal to a fixed
 * case number from 1 to 46, the form a switch over that enum is compiled against. Entries are
 * keyed by ordinal, not by declaration position, so the enum can be reordered without changing
 * which case each icon reaches. Every assignment sits in its own try block, so a constant missing
 * at run time raises NoSuchFieldError that is swallowed, leaving that slot at 0, which matches no
 * case and so falls to the default branch.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.composables.PaywallIconName;

public abstract class PaywallIconNameMap {
    /**
     * Indexed by ordinal; a slot holding 0 means no case number was assigned to that constant.
     */
    public static final int[] $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$composables$PaywallIconName;

    static {
        // Sizing by the run-time values() count gives every constant present a slot, so one with
        // no block below simply keeps 0 instead of causing an out-of-bounds write.
        int[] is = new int[PaywallIconName.values().length];
        try {
            // Example: WARNING maps to case 1 whatever its ordinal is; if WARNING had ordinal 7,
            // slot 7 would hold 1.
            is[PaywallIconName.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers rise by one with each block, following the order of these blocks rather
            // than the enum's own order, so ADD is case 2 here.
            is[PaywallIconName.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.ANDROID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.APPLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.ATTACH_MONEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.ATTACHMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.BAR_CHART.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.BOOKMARK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.BOOKMARK_NO_FILL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.CALENDAR_TODAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.CHAT_BUBBLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.CHECK_CIRCLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.CLOSE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.COLLAPSE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.COMPARE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.DOWNLOAD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.EDIT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.EMAIL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.ERROR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.EXPERIMENTS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.EXTENSION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.FILE_COPY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.FILTER_LIST.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.FOLDER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.GLOBE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.HELP.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.INSERT_DRIVE_FILE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.LAUNCH.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.LAYERS.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.LINE_CHART.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.LOCK.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.NOTIFICATION.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.PERSON.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.PHONE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.PLAY_CIRCLE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.REMOVE_RED_EYE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.SEARCH.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.SHARE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.SMARTPHONE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.STACKED_BAR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.STARS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.SUBTRACT.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.TICK.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.TRANSFER.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaywallIconName.TWO_WAY_ARROWS.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // KEY comes last with case 46 even though the names above run alphabetically from ADD;
            // only the position of the block decides the number.
            is[PaywallIconName.KEY.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all 46 assignments have been attempted, so once class
        // initialization completes readers see it filled.
        $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$composables$PaywallIconName = is;
    }
}
