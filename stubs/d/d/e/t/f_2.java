// Stand-in for the Realtime Database, in memory.
package d.d.e.t;

public class f_2 {
  private static final f_2 instance = new f_2();

  public static f_2 a() {
    return instance;
  }

  public DatabaseReference b() {
    return new DatabaseReference("");
  }
}
