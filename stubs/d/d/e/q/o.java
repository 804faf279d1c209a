// Stand-in for a Firebase user.
package d.d.e.q;

public class o {
  private final String id;

  public o(String id) {
    this.id = id;
  }

  public String getUid() {
    return id;
  }
}
