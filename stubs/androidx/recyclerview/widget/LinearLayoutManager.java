// Stand-in for LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public static final int HORIZONTAL = 0, VERTICAL = 1;

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    // reverseLayout is ignored here, whereas AndroidX lays items out from the end when it is true.
    this.orientation = orientation;
  }
}
