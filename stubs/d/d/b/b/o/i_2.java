// Stand-in for a finished task.
package d.d.b.b.o;

public class i_2<T> {
  private final T result;
  private final Exception error;

  public i_2(T result, Exception error) {
    this.result = result;
    this.error = error;
  }

  public void c(d_2<T> listener) {
    listener.a(this);
  }

  public boolean r() {
    return error == null;
  }

  public T n() {
    return result;
  }

  public Exception m() {
    return error;
  }
}
