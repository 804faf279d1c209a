// Stand-in for a Realtime Database reference.
package d.d.e.t;

import com.google.android.gms.tasks.*;

import java.util.*;

public class DatabaseReference {
  /**
   * One static in-memory store, not the remote database.
   */
  private static final Map<String, Object> values = new HashMap<>();
  private final String path;

  DatabaseReference(String path) {
    this.path = path;
  }

  public DatabaseReference d(String child) {
    return new DatabaseReference(path + "/" + child);
  }

  public Task<b_2> a() {
    return Tasks.forResult(new b_2(values.get(path)));
  }

  public void set(Object value) {
    values.put(path, value);
  }
}
