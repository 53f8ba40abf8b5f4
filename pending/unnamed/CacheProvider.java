/*
 * Exposes a qr4 store through c() and a u5 built with 8 through b(), both created once per
 * instance; a() always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheProvider implements g14 {
    public final qr4 store = new qr4();
    public final u5 lruCache;

    public CacheProvider() {
        new ConcurrentHashMap<>();
        lruCache = new u5(8);
    }

    @Override
    public final String a() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final er2 b() {
        return this.lruCache;
    }

    @Override
    public final m12 c() {
        return this.store;
    }
}
