/*
 * Hands each pool miss a new, empty, growable ArrayList.
 */
package app.pool.factory;

import java.util.ArrayList;
import java.util.List;

public class ListFactory<T> implements FactoryPools.Factory<List<T>> {
  @Override
  public List<T> create() {
    return new ArrayList<>();
  }
}
