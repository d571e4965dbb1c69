/*
 * Keeps a NavDestination's arguments in insertion order plus its deep links and route, and
 * resolves deep-link requests and route strings into NavDestination.b matches. addDeepLink and
 * setRoute check the candidate against the arguments map as it stands, so the check covers only
 * arguments already added. toBundle merges argument values with saved state and type-checks the
 * result. matchDeepLink filters each link by URI, action and MIME type and keeps the
 * highest-ranked survivor, while matchRoute tests a route string against the pattern that setRoute
 * stored.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class NavDestinationHelper {
    /**
     * 0 when no route is set, otherwise the hashCode of the full android-app URI built from the
     * route, not of the route alone.
     */
    public int routeHash;
    public String route;
    /**
     * Null until setRoute succeeds with a non-null route; matchRoute reads its value as the
     * route's deep link.
     */
    public Lazy routePattern;
    public final NavDestination destination;
    /**
     * Kept in insertion order; on equal rank the earlier link wins in matchDeepLink.
     */
    private final List<androidx.navigation.d> deepLinks;
    private Map<String, androidx.navigation.b> arguments;

    public NavDestinationHelper(NavDestination destination) {
        // Fails fast with NullPointerException on a null destination.
        destination.getClass();
        this.destination = destination;
        this.deepLinks = new ArrayList<>();
        this.arguments = new LinkedHashMap<>();
    }

    public final void addArgument(String name, androidx.navigation.b argument) {
        this.arguments.put(name, argument);
    }

    public final void addDeepLink(androidx.navigation.d deepLink) {
        // Only arguments already in the map are checked, so arguments added afterwards escape this
        // check.
        ArrayList missingArgs = NavArgumentUtils.missingRequiredArguments(this.arguments, new DeepLinkArgumentPredicate(deepLink, (byte) 0));
        if (!missingArgs.isEmpty()) {
            String message = "Deep link " + deepLink.a + " can't be used to open destination " + this.destination
                    + ".\nFollowing required arguments are missing: " + missingArgs;
            // A rejected link is not stored.
            throw new IllegalArgumentException(message.toString());
        }
        this.deepLinks.add(deepLink);
    }

    public final Bundle toBundle(Bundle outState) {
        // Null only when there is neither saved state nor any argument; an empty outState still
        // yields a Bundle.
        if (outState == null && this.arguments.isEmpty()) {
            return null;
        }
        Map defaultValues = kotlin.collections.b.c();
        Pair[] pairs;
        if (defaultValues.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(defaultValues.size());
            for (Map.Entry entry : (Set<Map.Entry>) defaultValues.entrySet()) {
                CommonUtils.addPair((String) entry.getKey(), entry.getValue(), list);
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        // Starts from a Bundle made of the pairs of the map given by kotlin.collections.b.c().
        Bundle defaultState = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
        for (Map.Entry<String, androidx.navigation.b> entry : this.arguments.entrySet()) {
            String name = entry.getKey();
            androidx.navigation.b value = entry.getValue();
            value.getClass();
            name.getClass();
            // An argument contributes only when its flag c is set and its e value is non-null,
            // written under its name through its type a.
            if (value.c) {
                Object defaultValue = value.e;
                if (defaultValue != null) {
                    value.a.put(defaultState, name, defaultValue);
                }
            }
        }
        if (outState != null) {
            // Copied after the argument values, so saved entries override them under the same key.
            defaultState.putAll(outState);
            for (Map.Entry<String, androidx.navigation.b> entry2 : this.arguments.entrySet()) {
                String key = entry2.getKey();
                androidx.navigation.b value2 = entry2.getValue();
                boolean unknownDefault = value2.d;
                androidx.navigation.j type = value2.a;
                // Arguments whose d flag is set skip validation entirely.
                if (!unknownDefault) {
                    key.getClass();
                    // A stored null passes only when the argument's b flag is set; for example
                    // with b and d false and outState mapping id to null, this test fails and id
                    // is reported as a wrong type.
                    if (value2.b || !defaultState.containsKey(key) || !SavedStateUtils.isNullValue(defaultState, key)) {
                        try {
                            // Reading through the type is the check itself; an
                            // IllegalStateException from it means the stored value has the wrong
                            // type.
                            type.get(defaultState, key);
                            continue;
                        } catch (IllegalStateException unused) {}
                    }
                    // Stops at the first failing argument in map order; null is returned if the
                    // report call returns.
                    ArgumentErrors.fail(StringBuilderUtils.newBuilder("Wrong argument type for '", key, "' in argument savedState. "), type.getName(),
                            " expected.");
                    return null;
                }
            }
        }
        return defaultState;
    }

    /**
     * Returns the live map, so changes made through it affect later checks and matching.
     */
    public final Map getArguments() {
        return this.arguments;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public final List getDeepLinks() {
        return this.deepLinks;
    }

    public final NavDestination.b matchDeepLink(DeepLinkQuery request) {
        Uri uri = request.uri;
        // No links means no match, whatever the request holds.
        if (this.deepLinks.isEmpty()) {
            return null;
        }
        NavDestination.b bestMatch = null;
        for (androidx.navigation.d deepLink : this.deepLinks) {
            String mimeType = request.mimeType;
            String action = request.action;
            deepLink.getClass();
            Lazy mimeTypeRegex = deepLink.n;
            Lazy pathRegex = deepLink.e;
            String linkMimeType = deepLink.c;
            String linkAction = deepLink.b_4;
            boolean uriMatches;
            // A link without a path pattern accepts any URI, even none; with a pattern the whole
            // URI string must match.
            if ((Regex) pathRegex.getValue() == null) {
                uriMatches = true;
            } else if (uri == null) {
                uriMatches = false;
            } else {
                Regex regex = (Regex) pathRegex.getValue();
                regex.getClass();
                uriMatches = regex.matches(uri.toString());
            }
            // A link without an action accepts any request; otherwise the request must carry the
            // same action.
            if (uriMatches && (linkAction == null ? true : action == null ? false : linkAction.equals(action))) {
                boolean mimeTypeMatches;
                // The same rule applies to the MIME type, matched as a pattern against the
                // request's type.
                if (linkMimeType == null) {
                    mimeTypeMatches = true;
                } else if (mimeType == null) {
                    mimeTypeMatches = false;
                } else {
                    Regex regex = (Regex) mimeTypeRegex.getValue();
                    regex.getClass();
                    mimeTypeMatches = regex.matches(mimeType);
                }
                if (mimeTypeMatches) {
                    Bundle matchingArguments;
                    if (uri != null) {
                        // A request without a URI always leaves this null.
                        matchingArguments = deepLink.d(uri, this.arguments);
                    } else {
                        matchingArguments = null;
                    }
                    // Called even when the URI is null; the count is passed into the match built
                    // below.
                    int matchingPathSegments = deepLink.b(uri);
                    boolean actionMatches;
                    // Unlike the filter above, a link with no action gives false here, so only an
                    // exact action match counts.
                    if (action != null && action.equals(linkAction)) {
                        actionMatches = true;
                    } else {
                        actionMatches = false;
                    }
                    int mimeTypeMatchLevel;
                    if (mimeType != null && linkMimeType != null) {
                        Regex regex = (Regex) mimeTypeRegex.getValue();
                        regex.getClass();
                        if (regex.matches(mimeType)) {
                            // -1 marks no MIME match; otherwise the level comes from comparing the
                            // link's type with the request's through d.c.a.
                            mimeTypeMatchLevel = new androidx.navigation.d.c(linkMimeType).a(new androidx.navigation.d.c(mimeType));
                        } else {
                            mimeTypeMatchLevel = -1;
                        }
                    } else {
                        mimeTypeMatchLevel = -1;
                    }
                    if (matchingArguments == null) {
                        // Without URI arguments the link survives only if the action or the MIME
                        // type matched, e.g. a request with action VIEW against a link with action
                        // VIEW and no path or type patterns.
                        if (!actionMatches && mimeTypeMatchLevel <= -1) {
                            continue;
                        }
                        Map<String, androidx.navigation.b> arguments2 = this.arguments;
                        arguments2.getClass();
                        Map defaultValues = kotlin.collections.b.c();
                        Pair[] pairs;
                        if (defaultValues.isEmpty()) {
                            pairs = new Pair[0];
                        } else {
                            ArrayList list = new ArrayList<>(defaultValues.size());
                            for (Map.Entry entry : (Set<Map.Entry>) defaultValues.entrySet()) {
                                CommonUtils.addPair((String) entry.getKey(), entry.getValue(), list);
                            }
                            pairs = (Pair[]) list.toArray(new Pair[0]);
                        }
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        // Fills this bundle from the groups of the full path match, and through f
                        // as well when the link's lazy f value is true.
                        if (uri != null) {
                            Regex regex = (Regex) pathRegex.getValue();
                            if (regex != null) {
                                MatchResult result = regex.matchEntire(uri.toString());
                                if (result != null) {
                                    deepLink.e(result, bundle, arguments2);
                                    if ((Boolean) deepLink.f.getValue()) {
                                        deepLink.f(uri, bundle, arguments2);
                                    }
                                }
                            }
                        }
                        // This bundle only decides whether the link is kept; a link that leaves a
                        // required argument unfilled is skipped.
                        if (!NavArgumentUtils.missingRequiredArguments(arguments2, new BundleArgumentPredicate(bundle, (byte) 1)).isEmpty()) {
                            continue;
                        }
                    }
                    NavDestination.b match = new NavDestination.b(this.destination, matchingArguments, deepLink.o, matchingPathSegments, actionMatches, mimeTypeMatchLevel);
                    // A later match replaces the best only when a returns a positive value against
                    // it, so ties keep the earlier link.
                    if (bestMatch != null && match.a(bestMatch) <= 0) {
                        continue;
                    }
                    bestMatch = match;
                }
            }
        }
        return bestMatch;
    }

    public final NavDestination.b matchRoute(String routeName) {
        // Null route names fail with NullPointerException.
        routeName.getClass();
        Lazy lazy = this.routePattern;
        if (lazy != null) {
            androidx.navigation.d deepLink = (androidx.navigation.d) lazy.getValue();
            if (deepLink != null) {
                NavDestination.e.getClass();
                Uri parse = Uri.parse("android-app://androidx.navigation/".concat(routeName));
                parse.getClass();
                Bundle bundle = deepLink.d(parse, this.arguments);
                if (bundle != null) {
                    // Route matches never count as action or MIME matches, hence false and -1.
                    return new NavDestination.b(this.destination, bundle, deepLink.o, deepLink.b(parse), false, -1);
                }
                // Null when d returns no bundle for this URI.
                return null;
            }
            return null;
        }
        return null;
    }

    public final void setRoute(String route) {
        // A null route clears the hash and stores null.
        if (route == null) {
            this.routeHash = 0;
        } else {
            // Reports through ErrorReporter.fail and returns with route, hash and pattern
            // unchanged when StringsKt.T(route) holds.
            if (StringsKt.T(route)) {
                ErrorReporter.fail("Cannot have an empty route");
                return;
            }
            NavDestination.e.getClass();
            String concat = "android-app://androidx.navigation/".concat(route);
            androidx.navigation.d.a_2 uriPattern = new androidx.navigation.d.a_2();
            uriPattern.a = concat;
            // A throwaway deep link built from the route URI exists only for the required-argument
            // check.
            androidx.navigation.d deepLink = new androidx.navigation.d(uriPattern.a, null, null);
            ArrayList missingArgs = NavArgumentUtils.missingRequiredArguments(this.arguments, new DeepLinkArgumentPredicate(deepLink, (byte) 1));
            // Thrown before any field changes, so a rejected route leaves the previous route in
            // place.
            if (!missingArgs.isEmpty()) {
                String message = StringBuilderUtils.newBuilder("Cannot set route \"", route, "\" for destination ").append(this.destination)
                        .append(". Following required arguments are missing: ").append(missingArgs).toString();
                throw new IllegalArgumentException(message.toString());
            }
            this.routePattern = kotlin.b.b(new StringLambda(concat, (byte) 16));
            this.routeHash = concat.hashCode();
        }
        this.route = route;
    }
}
