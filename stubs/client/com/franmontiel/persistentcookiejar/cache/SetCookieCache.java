// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): the cookies in memory,
// one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final List<Cookie> cookies = new ArrayList<>();

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                    it.remove();
                }
            }
            cookies.add(c);
        }
    }

    /**
     * Iterates over a copy, so removal through the iterator leaves the cache as it is, unlike the
     * library's cache.
     */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        return new ArrayList<>(cookies).iterator();
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(cookie);
    }
}
