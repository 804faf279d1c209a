// Stand-in for the ads start-up.
package d.c.a.d;

import android.content.Context;

import d.d.b.b.a.y.*;

public class a_2 {
  public static void h(Context context, c_2 listener) {
    listener.a(new b_2());
  }
}
