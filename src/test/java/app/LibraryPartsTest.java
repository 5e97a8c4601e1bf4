/*
 * Exercises object pools, a memoising provider and a user-agent factory through their public
 * calls, each test building its own instances. The pool tests follow one object through release
 * and acquire to watch its recycled flag; the provider tests count delegate calls; the factory
 * tests feed a fake container a set of name and version pairs and compare the joined string. One
 * shared registry is changed and restored within a single test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;
import app.pool.factory.FactoryPools;
import app.pool.factory.StateVerifier;
import c.d.c.q.a_2;
import c.d.c.q.b_2;
import c.d.c.q.c_2;
import c.d.c.q.d_2;
import c.d.c.q.e_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

  /**
   * A minimal poolable; its verifier is the only way the tests can see whether the pool marks it
   * as recycled.
   */
  static final class Item implements FactoryPools.Poolable {
    final StateVerifier verifier = new StateVerifier.DefaultVerifier();

    @Override
    public StateVerifier getVerifier() {
      return verifier;
    }
  }

  @Test
  public void releasedPoolableComesBackAndIsFlaggedOnlyWhileStored() {
    Pools.Pool<Item> pool = FactoryPools.create(2, Item::new);
    Item item = new Item();
    assertTrue(pool.release(item));
    // While the item sits in the pool its verifier throws IllegalStateException.
    assertThrows(IllegalStateException.class, item.verifier::throwIfRecycled);
    assertSame(item, pool.acquire());
    // Once acquired again the flag is cleared, so this call must not throw.
    item.verifier.throwIfRecycled();
  }

  @Test
  public void releaseIntoFullPoolDropsObject() {
    Pools.Pool<Item> pool = FactoryPools.create(1, Item::new);
    assertTrue(pool.release(new Item()));
    // The one slot is taken, so the second release returns false and that object is dropped.
    assertFalse(pool.release(new Item()));
  }

  @Test
  public void acquireOnEmptyPoolCreatesThroughFactory() {
    Item created = new Item();
    AtomicInteger calls = new AtomicInteger();
    Pools.Pool<Item> pool = FactoryPools.create(1, () -> {
      calls.incrementAndGet();
      return created;
    });
    // Nothing was released, so acquire has to go through the factory, exactly once.
    assertSame(created, pool.acquire());
    assertEquals(1, calls.get());
  }

  @Test
  public void simpleListHandsBackReleasedListCleared() {
    Pools.Pool<List<String>> pool = FactoryPools.simpleList();
    List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
    pool.release(list);
    List<String> acquired = pool.acquire();
    assertSame(list, acquired);
    // The same list instance comes back, but with "a" and "b" gone.
    assertTrue(acquired.isEmpty());
  }

  @Test
  public void createWithSizeZeroThrows() {
    assertThrows(IllegalArgumentException.class, () -> FactoryPools.create(0, Item::new));
  }

  @Test
  public void cachingProviderCallsDelegateOnce() {
    AtomicInteger calls = new AtomicInteger();
    // Each delegate call would give a new value, v1 then v2, so seeing v1 twice proves the second
    // get did not call it.
    d.b.a_2<String> provider = new d.b.a_2<>(() -> "v" + calls.incrementAndGet());
    assertEquals("v1", provider.get());
    assertEquals("v1", provider.get());
    assertEquals(1, calls.get());
  }

  @Test
  public void cachingProviderCachesNull() {
    AtomicInteger calls = new AtomicInteger();
    d.b.a_2<String> provider = new d.b.a_2<>(() -> {
      calls.incrementAndGet();
      return null;
    });
    assertNull(provider.get());
    assertNull(provider.get());
    // A counter of 1 after two null results shows null is kept as an answer and does not trigger a
    // second call.
    assertEquals(1, calls.get());
  }

  @Test
  public void wrapWrapsOnceAndRejectsNull() {
    e.a.a_2<String> wrapped = d.b.a_2.a(() -> "v");
    assertTrue(wrapped instanceof d.b.a_2);
    // Wrapping an already wrapped provider hands back that same object, not a second layer.
    assertSame(wrapped, d.b.a_2.a(wrapped));
    assertThrows(NullPointerException.class, () -> d.b.a_2.a(null));
  }

  /** The first delegate call re-enters get(), whose nested call returns inner. */
  private static Object reenter(Object inner, Object outer) {
    // The reference lets the delegate reach the provider it lives in. On the first call
    // getAndIncrement yields 0, so it calls get again; that nested call sees 1 and returns inner,
    // then the outer call returns outer.
    AtomicReference<d.b.a_2<Object>> ref = new AtomicReference<>();
    AtomicInteger calls = new AtomicInteger();
    ref.set(new d.b.a_2<>(() -> {
      if (calls.getAndIncrement() > 0) {
        return inner;
      }
      ref.get().get();
      return outer;
    }));
    return ref.get().get();
  }

  @Test
  public void reentrantGetThrowsOnlyForDifferentValue() {
    Object value = new Object();
    assertSame(value, reenter(value, value));
    // With two distinct objects the nested and outer results disagree, which get reports as
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> reenter(new Object(), new Object()));
  }

  private static String userAgent(Set<e_2> libraries) {
    c.d.c.g.e_2 container = new c.d.c.g.e_2() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> Set<T> b(Class<T> type) {
        // The fake container answers only for e_2 and gives an empty set for any other type.
        return type == e_2.class ? (Set<T>) libraries : Collections.emptySet();
      }
    };
    return ((c_2) b_2.a.a(container)).a();
  }

  @Test
  public void factoryJoinsLibrariesWithAndWithoutRegistry() {
    // LinkedHashSet keeps insertion order, so the expected "x/1 z/3" does not depend on hashing.
    Set<e_2> libraries = new LinkedHashSet<>(Arrays.asList(new a_2("x", "1"), new a_2("z", "3")));
    assertEquals("x/1 z/3", userAgent(libraries));
    a_2 registered = new a_2("y", "2");
    // d_2.b().a is shared across tests; its entries come after the given set in the joined string.
    d_2.b().a.add(registered);
    try {
      assertEquals("x/1 z/3 y/2", userAgent(libraries));
    } finally {
      // Removing in finally keeps the shared set empty for later tests even if the assertion
      // fails; the empty-set test below relies on that.
      d_2.b().a.remove(registered);
    }
  }

  @Test
  public void factoryGivesEmptyStringForEmptySet() {
    assertEquals("", userAgent(Collections.emptySet()));
  }

  @Test
  public void libraryVersionEqualsWhenBothFieldsMatch() {
    a_2 version = new a_2("x", "1");
    assertEquals(version, new a_2("x", "1"));
    assertEquals(version.hashCode(), new a_2("x", "1").hashCode());
    assertNotEquals(version, new a_2("y", "1"));
    assertNotEquals(version, new a_2("x", "2"));
  }
}
