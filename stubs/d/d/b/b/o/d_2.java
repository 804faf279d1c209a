// Stand-in for a task listener.
package d.d.b.b.o;

public interface d_2<T> {
  void a(i_2<T> task);
}
