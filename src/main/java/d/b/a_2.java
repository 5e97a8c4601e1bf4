/*
 * Wraps a delegate e.a.a_2 provider so that it is called at most once, and caches its result in
 * volatile field b. The static a(P) factory builds the wrapper, and get fills the cache lazily.
 */
package d.b;

public final class a_2<T> implements e.a.a_2<T>, d.a_2<T> {
    /**
     * Sentinel that marks "not computed yet", so a delegate that returns null is still cached and
     * not called again.
     */
    public static final Object c = new Object();

    public volatile Object b = c;
    public volatile e.a.a_2<T> a;

    /**
     * Returns a delegate that is already this wrapper type as it is, so the same provider never
     * gets cached twice; null throws.
     */
    public static <P extends e.a.a_2<T>, T> e.a.a_2<T> a(P delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        } else if (delegate instanceof a_2) {
            return delegate;
        } else {
            return new a_2(delegate);
        }
    }

    public a_2(e.a.a_2<T> provider) {
        this.a = provider;
    }

    // Double-checked locking: the delegate is invoked at most once, then released.
    @Override
    public T get() {
        Object result = this.b;
        if (result == c) {
            synchronized (this) {
                result = this.b;
                if (result == c) {
                    result = this.a.get();
                    // If a recursive get already stored a value, the new result must be the same
                    // object, or the static check throws.
                    this.b = a(this.b, result);
                    this.a = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Passes when oldValue is still the sentinel or is identical to newValue; any other mismatch
     * throws.
     */
    public static Object a(Object oldValue, Object newValue) {
        if (oldValue != c && oldValue != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldValue + " & " + newValue + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
