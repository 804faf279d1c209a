// Stand-in for a Realtime Database reference.
package d.d.e.t;

import java.util.*;

import d.d.b.b.o.i_2;

public class DatabaseReference {
  private static final Map<String, Object> values = new HashMap<>();
  private final String path;

  DatabaseReference(String path) {
    this.path = path;
  }

  public DatabaseReference d(String child) {
    return new DatabaseReference(path + "/" + child);
  }

  public i_2<b_2> a() {
    return new i_2<>(new b_2(values.get(path)), null);
  }

  public void set(Object value) {
    values.put(path, value);
  }
}
