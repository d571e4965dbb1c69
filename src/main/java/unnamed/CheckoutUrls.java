/*
 * Builds the web checkout URL for a paywall action. An explicit URL on the action wins outright;
 * otherwise the action's base URL gets rc_source=app plus optional store, environment and package
 * query parameters merged into its existing query. The parameter behaviour decides which package
 * and query key apply, and unknown behaviours give null. When the base URL yields nothing, the
 * chosen package's own URL is used, then the URL at components.i.e, then null. Checked exceptions
 * from rebuilding the URI are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.revenuecat.purchases.ui.revenuecatui.components.PaywallAction;
import com.revenuecat.purchases.ui.revenuecatui.components.PaywallAction.External.LaunchWebCheckout.ParamBehavior;
import com.revenuecat.purchases.ui.revenuecatui.data.PaywallState;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.text.StringsKt;

public abstract class CheckoutUrls {
    public static final String buildCheckoutUrl(PaywallState.Loaded.Components components, PaywallAction.External.LaunchWebCheckout checkout) {
        try {
            Object packagePair;
            PackageInfo resolvedPackage;
            components.getClass();
            checkout.getClass();
            String customUrl = checkout.e;
            if(customUrl != null) {
                return customUrl;
            }
            String baseUrl = checkout.a;
            ParamBehavior paramBehavior = checkout.d;
            boolean hasParams = paramBehavior instanceof ParamBehavior.a_2;
            String fallbackUrl = null;
            if(hasParams) {
                ParamBehavior.a_2 params = (ParamBehavior.a_2)paramBehavior;
                PackageInfo packageInfo = params.a;
                // The package comes from the behaviour itself if set, else from the current
                // selection in components.h(), else stays null.
                if(packageInfo == null) {
                    PaywallState.Loaded.Components.b packageSelection = components.h();
                    PackageInfo selectionPackage = packageSelection == null ? null : packageSelection.a;
                    resolvedPackage = selectionPackage;
                }
                else {
                    resolvedPackage = packageInfo;
                }
                String paramKey = params.b;
                packagePair = new Pair(resolvedPackage, paramKey);
            }
            else if(paramBehavior instanceof com.revenuecat.purchases.ui.revenuecatui.components.f) {
                packagePair = new Pair(null, null);
            }
            else {
                // Any other behaviour yields no URL at all, even if the action or a package
                // carries one.
                ErrorReporter.report();
                return null;
            }
            PackageInfo selectedPackage = (PackageInfo)((Pair)packagePair).component1();
            String packageParamKey = (String)((Pair)packagePair).component2();
            String checkoutUrl;
            if(baseUrl != null) {
                URI uri;
                try {
                    uri = new URI(baseUrl);
                }
                catch(URISyntaxException exception) {
                    // An unparseable base URL is logged, not thrown, and the code moves on to the
                    // package and components fallbacks below.
                    Log.e("[Purchases]", "Invalid custom URI: ".concat(baseUrl), exception);
                    uri = null;
                }
                if(uri != null) {
                    MapBuilder builder = new MapBuilder();
                    builder.put("rc_source", "app");
                    if(hasParams) {
                        ParamBehavior.a_2 params = (ParamBehavior.a_2)paramBehavior;
                        String storeKey = params.c;
                        if(storeKey != null) {
                            // putIfAbsent keeps the first value per key: if a configured key
                            // equals "rc_source" or an earlier key, the earlier value stays. For
                            // example, an environment key equal to the store key keeps the store
                            // value.
                            String previousStore = (String)builder.putIfAbsent(storeKey, components.n.s());
                        }
                        String environmentKey = params.d;
                        if(environmentKey != null) {
                            String previousEnvironment = (String)builder.putIfAbsent(environmentKey, "production");
                        }
                        if(packageParamKey != null && selectedPackage != null) {
                            builder.putIfAbsent(packageParamKey, selectedPackage.identifier);
                        }
                    }
                    Map queryParams = builder.build();
                    queryParams.getClass();
                    // rc_source is always put, so this map is never empty and the merge always
                    // runs for a parsed base URL.
                    if(!queryParams.isEmpty()) {
                        // key -> "encodedKey=encodedValue"
                        LinkedHashMap encodedParams = new LinkedHashMap();
                        for(Object object : queryParams.entrySet()) {
                            Map.Entry entry = (Map.Entry)object;
                            String key = (String)entry.getKey();
                            String value = (String)entry.getValue();
                            // Keys and values are encoded here, while existing keys are decoded
                            // below, so matching happens on decoded text. For example, our key "my
                            // key" matches an existing part "my%20key=1".
                            encodedParams.put(key, Uri.encode(key) + "=" + Uri.encode(value));
                        }
                        String uriString = uri.toString();
                        uriString.getClass();
                        String withoutFragment = StringsKt.l0(uriString, '#');
                        String fragment = StringsKt.Y(withoutFragment, uriString);
                        CharSequence query = StringsKt.h0('?', withoutFragment, "");
                        char[] separators = {'&'};
                        Iterable queryParts = StringsKt.d0(query, separators, 6);
                        Collection existingParts = new ArrayList();
                        Iterator iterator = queryParts.iterator();
                        while(true) {
                            boolean nonEmpty = true;
                            if(!iterator.hasNext()) {
                                break;
                            }
                            Object part = iterator.next();
                            // Parts of zero length are dropped, so a doubled or trailing '&' adds
                            // no empty segment.
                            if(((String)part).length() <= 0) {
                                nonEmpty = false;
                            }
                            if(nonEmpty) {
                                existingParts.add(part);
                            }
                        }
                        // Existing parameters with a key of our own are replaced by ours; the rest of ours are appended.
                        Collection keptParts = new ArrayList();
                        for(Object part: ((List)existingParts)) {
                            String partKey = Uri.decode(StringsKt.l0(((String)part), '='));
                            if(queryParams.containsKey(partKey)) {
                                // Removing the entry means a repeated key is handled only once.
                                // For example, "rc_source=a&rc_source=b" becomes "rc_source=app":
                                // the second part gets null from remove and is dropped.
                                part = encodedParams.remove(partKey);
                            }
                            if(part != null) {
                                keptParts.add(part);
                            }
                        }
                        Collection remainingParts = encodedParams.values();
                        remainingParts.getClass();
                        String joinedQuery = CollectionsKt.U(CollectionsKt.f0(keptParts, (Iterable)remainingParts), "&", null, null, null, 62);
                        // A URISyntaxException from this rebuilt string is not caught locally; the
                        // outer catch rethrows it unchanged.
                        uri = new URI(new StringBuilder(StringsKt.l0(withoutFragment, '?')).append('?').append(joinedQuery).append(fragment).toString());
                    }
                    checkoutUrl = uri.toString();
                }
                else {
                    checkoutUrl = null;
                }
            }
            else {
                checkoutUrl = null;
            }
            if(checkoutUrl == null) {
                // The fallbacks are reached when there is no base URL or it failed to parse.
                checkoutUrl = selectedPackage == null || selectedPackage.url == null ? null : selectedPackage.url.toString();
                if(checkoutUrl == null) {
                    URL legalUrl = components.i.e;
                    if(legalUrl != null) {
                        fallbackUrl = legalUrl.toString();
                    }
                    return fallbackUrl;
                }
            }
            return checkoutUrl;
        }
        catch(Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler, and callers
            // get the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
