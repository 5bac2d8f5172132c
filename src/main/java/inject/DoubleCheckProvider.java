/*
 * Wraps a ScopedProvider and caches the first value it returns, using double-checked locking on
 * volatile fields. If the wrapped get throws, instance stays UNSET and the next call tries again.
 */
package inject;

public final class DoubleCheckProvider implements javax.inject.Provider {
    /**
     * Sentinel that is compared by identity, so a provider that returns null still has its null
     * cached.
     */
    public static final Object UNSET = new Object();
    public volatile Object instance;
    public volatile ScopedProvider provider;

    public static javax.inject.Provider of(ScopedProvider scopedProvider) {
        // A provider that is already wrapped is returned as it is, so wrapping twice adds no
        // second cache.
        if ((Object) scopedProvider instanceof DoubleCheckProvider) {
            return scopedProvider;
        }
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
        doubleCheck.instance = UNSET;
        doubleCheck.provider = scopedProvider;
        return doubleCheck;
    }

    @Override
    public Object get() {
        Object obj = this.instance;
        Object obj2 = UNSET;
        // Only an UNSET value enters the lock, where the field is read again in case another
        // thread filled it meanwhile.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    // A re-entrant call from the same thread inside provider.get may already have
                    // stored a value, and a different object there gives two results for one
                    // scope.
                    Object obj3 = this.instance;
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Releases the provider; get never calls it again because instance is no
                    // longer UNSET.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
