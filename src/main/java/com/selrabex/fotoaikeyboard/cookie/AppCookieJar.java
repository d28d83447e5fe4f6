/*
 * Holds cookies per host in a HashMap. OkHttp calls saveFromResponse after responses and
 * loadForRequest before requests. Both methods lock the jar, so only one thread touches the map at
 * a time. Cookies last only as long as this object.
 */
package com.selrabex.fotoaikeyboard.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps the cookies each host sets, in memory, and sends them back on later calls to that host. */
public final class AppCookieJar implements CookieJar {
    private final Map<String, List<Cookie>> cookiesByHost = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> stored = cookiesByHost.get(url.host());
        // Works on a copy of the host's list and puts it back at the end, so the stored list is
        // replaced, not edited in place.
        List<Cookie> merged = stored != null ? new ArrayList<>(stored) : new ArrayList<Cookie>();
        for (Cookie cookie : cookies) {
            // Walks backwards, so removing index i doesn't shift entries still to be checked. Each
            // incoming cookie drops every stored one with the same name, domain and path.
            for (int i = merged.size() - 1; i >= 0; i--) {
                Cookie old = merged.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    merged.remove(i);
                }
            }
            // A cookie whose expiry is now or past is not added back, so resending a cookie with a
            // past expiry removes it from the host's list.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                merged.add(cookie);
            }
        }
        cookiesByHost.put(url.host(), merged);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookiesByHost.get(url.host());
        // Hosts with nothing stored get a new empty list.
        return cookies != null ? cookies : new ArrayList<>();
    }
}
