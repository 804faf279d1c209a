// Stand-in for StaggeredGridLayoutManager.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
  public StaggeredGridLayoutManager(int spanCount, int orientation) {
    // spanCount is ignored here, whereas AndroidX uses that many columns.
    this.orientation = orientation;
  }
}
