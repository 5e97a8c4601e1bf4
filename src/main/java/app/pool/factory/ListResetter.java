/*
 * Empties a pooled list in place so it goes back with no stale elements.
 */
package app.pool.factory;

import java.util.List;

public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
  @Override
  public void reset(List<T> object) {
    object.clear();
  }
}
