/*
 * Chooses an emoji delegate for a TextView at construction. It uses the active one by default or
 * when enabled is true, and the skipping one otherwise.
 */
package unnamed;

import android.widget.TextView;

public final class EmojiTextViewHelper {
   public final EmojiDelegate delegate;

   public EmojiTextViewHelper(TextView textView) {
      this(textView, true);
   }

   public EmojiTextViewHelper(TextView textView, boolean enabled) {
      // A null view fails here before any delegate is made.
      Preconditions.checkNotNull(textView, "textView cannot be null");
      if (!enabled) {
         this.delegate = new SkipEmojiDelegate(textView);
      } else {
         this.delegate = new ActiveEmojiDelegate(textView);
      }
   }
}
