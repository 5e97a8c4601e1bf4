// Small replacement of AndroidX core's Pools: a pool interface and a fixed-size, non thread safe pool.
package androidx.core.util;

public final class Pools {
    public interface Pool<T> {
        /** Returns a stored instance, or null when the pool is empty. */
        T acquire();

        /** Stores the instance; false when the pool is full. */
        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) pool[--size];
            pool[size] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            // Unlike AndroidX, an instance already in the pool is not checked for; the real pool
            // throws.
            if (size == pool.length) {
                return false;
            }
            pool[size++] = instance;
            return true;
        }
    }
}
