/*
 * Thin static wrappers over the platform Notification.MessagingStyle and Person APIs used for
 * messaging notifications.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class MessagingStyleUtil {

    public static Notification.MessagingStyle createMessagingStyle(final Person person) {
        return new Notification.MessagingStyle(person);
    }

    /**
     * Returns null when the key is absent or holds something other than a Person, since instanceof
     * is false for null; a matching Person is converted by PlatformCompatHelpers.
     */
    public static PersonData getPersonFromBundle(final Bundle bundle, final String key) {
        final Parcelable parcelable = bundle.getParcelable(key);
        if (parcelable instanceof Person) {
            return PlatformCompatHelpers.fromPerson((Person)parcelable);
        }
        return null;
    }

    public static Notification.MessagingStyle withGroupConversation(final Notification.MessagingStyle messagingStyle, final boolean groupConversation) {
        return messagingStyle.setGroupConversation(groupConversation);
    }
}
