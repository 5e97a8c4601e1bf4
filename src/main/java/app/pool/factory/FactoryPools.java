package app.pool.factory;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides factory methods for constructing commonly used pools.
 */
public final class FactoryPools {

  /**
   * Log.isLoggable gates the creation log, so it prints only when verbose logging is enabled for
   * this tag.
   */
  private static final String TAG = "FactoryPools";

  /**
   * A shared resetter for objects that need no cleanup. The unchecked cast in create cannot fail
   * at run time because reset ignores its argument.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  /**
   * Returns a non thread safe pool of {@link Poolable} objects.
   *
   * <p>The size of the pool is capped at the given size.
   *
   * @param size The maximum number of objects the internal pool will hold.
   * @param factory The factory that will be used to create new instances.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
    // Pools.SimplePool throws IllegalArgumentException when size is zero or less.
    return wrap(new Pools.SimplePool<T>(size), factory, (Resetter) NO_OP_RESETTER);
  }

  /** Returns a non thread safe list pool that will store at most 20 lists. */
  public static <T> Pools.Pool<List<T>> simpleList() {
    // Released lists are cleared by ListResetter, so every list handed out starts empty.
    return wrap(new Pools.SimplePool<List<T>>(20), new ListFactory<T>(), new ListResetter<T>());
  }

  /**
   * Wraps the given pool such that all instances of the class stored in the pool will be reset
   * using the given {@link app.pool.factory.FactoryPools.Resetter} prior to being released.
   *
   * @param pool The pool to actually store instances.
   * @param factory The factory used when the pool has no instance to hand out.
   * @param resetter The Resetter to use to reset instances.
   */
  public static <T> Pools.Pool<T> wrap(
      Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  /**
   * Adds on-demand creation to the delegate pool. It also keeps each Poolable's released flag in
   * step: false while handed out, true while stored.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> delegate;

    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.delegate = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // Null means the delegate is empty, so a new instance is built instead.
      T result = delegate.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Mark the handed out object as in use again.
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultVerifier) ((Poolable) result).getVerifier()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // Mark the object as released before it goes back into the pool.
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
      }
      resetter.reset(instance);
      // Reset runs before the delegate stores the object, so acquire never returns uncleaned
      // state. A false return means the pool was full and the object is dropped.
      return delegate.release(instance);
    }
  }

  /** Implemented by pooled objects that expose a {@link StateVerifier}. */
  public interface Poolable {
    /**
     * Must return a StateVerifier.DefaultVerifier, because FactoryPool casts to it and otherwise
     * throws ClassCastException.
     */
    StateVerifier getVerifier();
  }

  /**
   * Creates new objects to be stored in the pool.
   *
   * @param <T> The type of object that this factory produces.
   */
  public interface Factory<T> {

    /** Return a new instance of the object we'd like pooled. */
    T create();
  }

  /**
   * Resets an object before it is returned to the pool.
   *
   * @param <T> The type of object this Resetter will reset.
   */
  public interface Resetter<T> {

    /** Reset state and make ready for reuse. */
    void reset(T object);
  }
}
