/*
 * Static wrappers around android.app.Notification.MessagingStyle messages and Person objects.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationMessagingHelper
{
    public static Parcelable toParcelable(final Person person) {
        // The cast holds because android.app.Person implements Parcelable.
        return (Parcelable)person;
    }
    
    public static Notification.MessagingStyle.Message createMessage(final CharSequence charSequence, final long n, final Person person) {
        return new Notification.MessagingStyle.Message(charSequence, n, person);
    }
    
    public static void addExtras(final Notification.MessagingStyle.Message message, final Bundle bundle) {
        // putAll adds every bundle entry to the message's extras, replacing values under keys
        // already present.
        message.getExtras().putAll(bundle);
    }
}
