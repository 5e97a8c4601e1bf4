/*
 * Immutable pair of a library name and a version, rejecting null for either, with equality, hash
 * and text form all built from both fields.
 */
package c.d.c.q;

public final class a_2 extends e_2 {

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof e_2) {
      e_2 that = (e_2) o;
      return this.a.equals(((a_2) that).a)
          && this.b.equals(((a_2) that).b);
    } else {
      return false;
    }
  }

  /**
   * Both arguments are checked before being stored, so equals, hashCode and toString can use the
   * fields without null checks.
   */
  public a_2(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    } else {
      this.a = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");
      } else {
        this.b = version;
      }
    }
  }

  public int hashCode() {
    return (a.hashCode() ^ 1000003) * 1000003 ^ b.hashCode();
  }

  public String toString() {
    return "LibraryVersion{libraryName=" + a + ", version=" + b + "}";
  }

  // library name
  public final String a;
  // library version
  public final String b;
}
