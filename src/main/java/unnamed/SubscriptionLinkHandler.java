/*
 * Click handler for annotated text. It takes a character offset and, depending on the mode byte,
 * either opens a link found at that offset or starts composing an email. Every mode returns Unit,
 * and an argument that is not an Integer makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.AnnotatedString;

import com.global.webviews.ChromeTab;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SubscriptionLinkHandler implements Function1 {
    public final Context context;
    public final byte mode;
    public final AnnotatedString text;

    public SubscriptionLinkHandler(AnnotatedString annotatedString, Context context, byte mode) {
        this.mode = mode;
        this.text = annotatedString;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // The offset is passed as both start and end, and only the first URL-tagged range
                // is used; when nothing matches, the tap does nothing.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.h(intValue, intValue, "URL"));
                if (range != null) {
                    ChromeTab.Companion.open(this.context, (String) range.a);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                // Mode 1 looks up ranges without a tag filter, so the first range of any tag at
                // the offset is opened, with its value cast to String.
                AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.g(intValue2, intValue2));
                if (range2 != null) {
                    ChromeTab.Companion.open(this.context, (String) range2.a);
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                // Any mode other than 0 and 1 uses the URL range only as a trigger and never reads
                // its value.
                if ((AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.h(intValue3, intValue3, "URL")) != null) {
                    // The subject is URI-encoded so that its spaces survive inside the mailto
                    // query.
                    Uri uri = Uri.parse("mailto:support@mail.example?subject=" + Uri.encode("Issue restoring subscription"));
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(uri);
                    try {
                        this.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No email app: the tap is ignored.
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
