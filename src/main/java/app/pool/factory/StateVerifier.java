package app.pool.factory;

/**
 * A class that allows for stricter checking of state.
 *
 * <p>Callers should use {@link #throwIfRecycled()} whenever they perform an operation that is only
 * valid when in a non-recycled state.
 */
@SuppressWarnings("PMD.AccessorClassGeneration")
public abstract class StateVerifier {

  /**
   * Private, so only nested classes such as DefaultVerifier can extend it.
   */
  private StateVerifier() {}

  public abstract void throwIfRecycled();

  public static class DefaultVerifier extends StateVerifier {
    /**
     * Volatile, so a flag set on one thread is seen by checks on another.
     */
    public volatile boolean isReleased;

    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
