// Stand-in for the network check.
package d.k.a;

import android.content.Context;
import android.net.*;

public class a_2 {
  public static boolean o(Context context) {
    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
