// Stand-in for the ads start-up listener.
package d.d.b.b.a.y;

public interface c_2 {
  void a(b_2 status);
}
