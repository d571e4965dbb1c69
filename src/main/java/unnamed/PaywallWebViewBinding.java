/*
 * Pairs a paywall web view with its JavaScript bridge in one final holder. Both arguments are
 * required: getClass throws NullPointerException on null before anything is stored.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebView;
import com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewJavaScriptBridge;

public final class PaywallWebViewBinding {
    public final PaywallWebView webView;
    public final WebViewJavaScriptBridge javaScriptBridge;
    public PaywallWebViewBinding(PaywallWebView webView, WebViewJavaScriptBridge javaScriptBridge) {
        webView.getClass();
        javaScriptBridge.getClass();
        this.webView = webView;
        this.javaScriptBridge = javaScriptBridge;
    }
}
