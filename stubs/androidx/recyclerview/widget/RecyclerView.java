// Stand-in for RecyclerView: one item view per position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
  private Adapter adapter;

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    adapter.view = this;
    fill();
  }

  public void setLayoutManager(LayoutManager manager) {
    setOrientation(manager.orientation);
  }

  /**
   * Binds a new view for every position with no recycling, whereas AndroidX binds only visible
   * items and reuses views.
   */
  void fill() {
    removeAllViews();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      ViewHolder holder = adapter.onCreateViewHolder(this, 0);
      adapter.onBindViewHolder(holder, i);
      addView(holder.itemView);
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    RecyclerView view;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    public final void notifyDataSetChanged() {
      if (view != null) view.fill();
    }
  }

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class LayoutManager {
    int orientation;
  }
}
