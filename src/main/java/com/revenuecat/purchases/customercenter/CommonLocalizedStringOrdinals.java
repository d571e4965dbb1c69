/*
 * Builds, once during class initialization, a lookup table that turns a CommonLocalizedString
 * constant into a fixed positive number, so that code can branch on field[constant.ordinal()]
 * instead of on the enum value itself. The static initializer creates an int array with one slot
 * per enum constant and writes one number from 1 to 111 for each constant named below. Each number
 * follows the position of its block, not the constant's ordinal. When every block has run, the
 * array is published through the one public static field, which is the class's only member. Any
 * ordinal that gets no number keeps Java's default of 0, and 0 matches none of the numbers written
 * here.
 */
package com.revenuecat.purchases.customercenter;

/*
Maps CommonLocalizedString ordinals to switch case indices.
*/

abstract public class CommonLocalizedStringOrdinals {
    /**
     * The array is indexed by ordinal and holds that constant's number, or 0 when none was
     * recorded. Its length equals values().length, so every ordinal of the loaded enum is a valid
     * index and field[c.ordinal()] cannot run past the end. A null c fails at the ordinal() call,
     * before any array access.
     */
    public static final int[] $SwitchMap$com$revenuecat$purchases$customercenter$CustomerCenterConfigData$Localization$CommonLocalizedString;

    static {
        // Filling a local array and assigning the field only after the last try block means the
        // field is set once, after every mapping attempt. A new int array starts with all zeros,
        // which is why unmapped slots read as 0. With N enum constants, the valid indexes are 0 to
        // N-1.
        int[] map = new int[CustomerCenterConfigData.Localization.CommonLocalizedString.values().length];
        // Each entry has its own try so that one failed lookup does not stop the rest. Naming a
        // constant that the loaded enum does not define throws NoSuchFieldError at that access.
        // The empty catch absorbs it, that slot stays 0, and the next block still runs. Only
        // NoSuchFieldError is caught. Anything else thrown here leaves the static initializer and
        // fails the loading of this class.
        try {
            // Worked example: if NO_THANKS has ordinal k, this stores 1 at index k, so a lookup of
            // field[NO_THANKS.ordinal()] yields 1. The value 1 comes from this being the first
            // block, not from k. The table therefore turns whatever ordinals the enum has into the
            // fixed numbers chosen here.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NO_THANKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A missing constant costs only its own number. If the next lookup failed, 2 would appear
        // nowhere in the table, while 1 and 3 still would. That leaves a gap; it does not shift
        // the numbers that come after.
        try {
            // Numbers rise by exactly one per block, from 1 here through to 111 at the end, and no
            // two blocks share a number. So each nonzero value in the table names exactly one
            // constant.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NO_SUBSCRIPTIONS_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.TRY_CHECK_RESTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.RESTORE_PURCHASES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BILLING_CYCLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.CURRENT_PRICE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.EXPIRES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NEXT_BILLING_DATE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.REFUND_CANCELED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.REFUND_ERROR_GENERIC.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.REFUND_GRANTED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.REFUND_STATUS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // Reordering these blocks, or inserting one in the middle, renumbers every later
            // constant. Code that compares looked-up values against fixed numbers would then send
            // those constants to other branches. A new constant can keep existing numbers intact
            // by going after the last block with the next unused number.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUB_EARLIEST_EXPIRATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUB_EARLIEST_RENEWAL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUB_EXPIRED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.CONTACT_SUPPORT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DEFAULT_BODY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DEFAULT_SUBJECT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DISMISS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.UPDATE_WARNING_TITLE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.UPDATE_WARNING_DESCRIPTION.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.UPDATE_WARNING_UPDATE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.UPDATE_WARNING_IGNORE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PLATFORM_MISMATCH.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PLEASE_CONTACT_SUPPORT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.APPLE_SUBSCRIPTION_MANAGE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.GOOGLE_SUBSCRIPTION_MANAGE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.AMAZON_SUBSCRIPTION_MANAGE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.GOING_TO_CHECK_PURCHASES.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.CHECK_PAST_PURCHASES.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASES_RECOVERED.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASES_RECOVERED_EXPLANATION.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASES_NOT_RECOVERED.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASES_NOT_FOUND.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASES_RESTORING.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.MANAGE_SUBSCRIPTION.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            // Lookup example: the slot at YOU_HAVE_LIFETIME's ordinal holds 40. A comparison of
            // the looked-up value with 40 matches only that constant. A constant with no block
            // here reads 0 and never equals 40.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.YOU_HAVE_PROMO.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.YOU_HAVE_LIFETIME.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.WEB_SUBSCRIPTION_MANAGE.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.FREE.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NEVER.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.FREE_TRIAL_THEN_PRICE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SINGLE_PAYMENT_THEN_PRICE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DISCOUNTED_RECURRING_THEN_PRICE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.FREE_TRIAL_SINGLE_PAYMENT_THEN_PRICE.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.FREE_TRIAL_DISCOUNTED_THEN_PRICE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DISCOUNTED_RECURRING_PAYMENT_THEN_PRICE.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.FREE_TRIAL_DISCOUNTED_RECURRING_PAYMENT_THEN_PRICE.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DONE.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.RENEWS_ON_DATE_FOR_PRICE.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.RENEWS_ON_DATE.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASE_INFO_EXPIRED_ON_DATE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASE_INFO_EXPIRES_ON_DATE.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            // ACTIVE gets 56, while INACTIVE further down gets 91. Numbers follow block order
            // only, and no range of numbers is reserved for related constants. Testing whether a
            // number falls between two others therefore picks out a run of blocks, not a family of
            // strings.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.ACTIVE.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BADGE_CANCELLED.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BADGE_FREE_TRIAL.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BADGE_FREE_TRIAL_CANCELLED.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BADGE_LIFETIME.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.APP_STORE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.MAC_APP_STORE.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.GOOGLE_PLAY_STORE.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.AMAZON_STORE.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.GALAXY_STORE.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.WEB_STORE.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN_STORE is an ordinary entry numbered 67. It is not a fallback for constants
            // left unmapped, which read 0 rather than 67.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.UNKNOWN_STORE.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.TEST_STORE.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.CARD_STORE_PROMOTIONAL.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.RESUBSCRIBE.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.TYPE_SUBSCRIPTION.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.TYPE_ONE_TIME_PURCHASE.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BUY_SUBSCRIPTION.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.LAST_CHARGE_WAS.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NEXT_BILLING_DATE_ON.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SEE_ALL_VIRTUAL_CURRENCIES.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NO_VIRTUAL_CURRENCY_BALANCES_FOUND.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUPPORT_TICKET_CREATE.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.EMAIL.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.ENTER_EMAIL.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.DESCRIPTION.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SENT.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUPPORT_TICKET_FAILED.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUBMIT_TICKET.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.INVALID_EMAIL_ERROR.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.CHARACTERS_REMAINING.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SCREEN_MANAGEMENT_SEE_ALL_PURCHASES.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SCREEN_PURCHASE_HISTORY_TITLE.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SUBSCRIPTIONS_SECTION_TITLE.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            // INACTIVE receives 91 regardless of where it sits in the enum's declaration. If the
            // enum declared it before ACTIVE, its slot index would be lower than ACTIVE's while
            // its number stays higher. This shows that index order and number order are
            // independent.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.INACTIVE.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PURCHASES_SECTION_TITLE.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PRODUCT_NAME.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PAID_PRICE.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.STATUS.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NEXT_RENEWAL.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.UNSUBSCRIBED_AT.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.BILLING_ISSUE_DETECTED_AT.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.GRACE_PERIOD_EXPIRES_AT.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PERIOD_TYPE.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.REFUNDED_AT.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.HISTORY_LATEST_PURCHASE_DATE.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.INTRODUCTORY_PRICE.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.TRIAL_PERIOD.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SHARED_THROUGH_FAMILY_MEMBER.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.PRODUCT_ID.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.SANDBOX.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.TRANSACTION_ID.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.ORIGINAL_DOWNLOAD_DATE.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            // YES maps to 110. Its slot is written only if the loaded enum still defines YES;
            // otherwise the catch below leaves that index at 0, and no other entry takes 110.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.YES.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            // NO is the last block and takes 111, equal to the total number of blocks. If the enum
            // holds more constants than are named here, their slots still exist, because the array
            // is sized from values(), but they stay at 0.
            map[CustomerCenterConfigData.Localization.CommonLocalizedString.NO.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$customercenter$CustomerCenterConfigData$Localization$CommonLocalizedString = map;
    }
}
