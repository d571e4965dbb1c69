/*
 * Computes a value for a WebViewFragment by byte kind. Kind 0 reads the "link" argument, kind 1
 * gives the article title, and any other kind forwards a back press to the host activity and
 * returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.global.guacamole.data.bff.navigation.Link;
import com.global.navigation.links.ArticleLink;
import com.global.webviews.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewFunction implements Function0 {
   public final byte kind;
   public final WebViewFragment fragment;

   public WebViewFunction(WebViewFragment webViewFragment, byte b) {
      this.kind = b;
      this.fragment = webViewFragment;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      WebViewFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            Bundle arguments = fragment.getArguments();
            Link link = null;
            // A missing bundle or key yields null, which is reported through
            // Preconditions2.reportError and then returned. A non-Link value stored under "link"
            // would throw ClassCastException at the cast.
            Link argumentLink = (Link) (arguments != null ? arguments.getSerializable("link") : null);
            if (argumentLink != null) {
               link = argumentLink;
            } else {
               Preconditions2.reportError("ARGUMENT_LINK_KEY not found in WebViewFragment arguments");
            }
            return link;
         }
         case 1: {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            String title;
            // instanceof is false for null, so a null link or any link other than ArticleLink
            // gives an empty title.
            if (fragment.getLink() instanceof ArticleLink) {
               Link link = fragment.getLink();
               title = ((ArticleLink) link).getTitle();
            } else {
               title = "";
            }
            return title;
         }
         default: {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            ComponentActivity activity = fragment.getActivity();
            // With no activity or no dispatcher the back press is skipped, yet Unit is still
            // returned.
            if (activity != null) {
               BackPressDispatcher dispatcher = activity.getOnBackPressedDispatcher();
               if (dispatcher != null) {
                  dispatcher.onBackPressed();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
