/*
 * Holds a base URL, a path and a query map. getUrl combines only the base URL and the path, so the
 * query map has to be applied by whoever reads getQueryMap.
 */
package com.global.playback.utils.uri;

import android.net.Uri;

import java.util.Map;

public class UrlParameters {
    private final Map<String, String> mQueryMap;
    public final String baseUrl;
    public final String path;

    public UrlParameters(String baseUrl, String path, Map<String, String> queryMap) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.mQueryMap = queryMap;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getQueryMap() {
        return mQueryMap;
    }

    public String getUrl() {
        // buildUpon keeps the base URL's scheme and authority but path replaces any path the base
        // URL already had. When an authority is present, a path without a leading slash is made
        // absolute.
        return Uri.parse(baseUrl).buildUpon().path(path).build().toString();
    }
}
