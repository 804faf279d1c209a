// The store's category row.
package l.a.a.d;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import l.a.a.a.CategoryItem;
import l.a.a.j.CategoryLoadListener;

/**
 * Shows each category's name in a bare TextView, one view per list entry.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final List<CategoryItem> items;

  public CategoryAdapter(Context context, List<CategoryItem> items, CategoryLoadListener listener) {
    this.context = context;
    // The list is held by reference, so later changes appear after notifyDataSetChanged.
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The anonymous subclass is needed because ViewHolder is abstract, and it caches no view
    // state.
    return new RecyclerView.ViewHolder(new TextView(context)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(items.get(position).name);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
