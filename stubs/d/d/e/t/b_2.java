// Stand-in for a Realtime Database snapshot.
package d.d.e.t;

public class b_2 {
  private final Object value;

  public b_2(Object value) {
    this.value = value;
  }

  public Object d() {
    return value;
  }
}
