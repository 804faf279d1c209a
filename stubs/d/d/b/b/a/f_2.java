// Stand-in for an ad request.
package d.d.b.b.a;

public class f_2 {
  public f_2(a_2 builder) {
  }

  public static class a_2 {
  }
}
