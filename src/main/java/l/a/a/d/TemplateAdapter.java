// The ready-made grid; a tap goes to the listener.
package l.a.a.d;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import l.a.a.a.TemplateItem;
import l.a.a.n.DownloadTask;

/**
 * Shows each template as an ImageView whose bitmap arrives later from a DownloadTask. When a
 * listener is given, a tap on an image forwards that image's TemplateItem.
 */
public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public interface Listener {
    void onTemplateClicked(TemplateItem item);
  }

  private final Context context;
  /**
   * The wildcard type lets FeaturedAdapter pass a List of FeaturedItem.
   */
  private final List<? extends TemplateItem> items;
  private final Listener listener;

  public TemplateAdapter(Context context, List<? extends TemplateItem> items, Listener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new ImageView(context)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ImageView image = (ImageView) holder.itemView;
    TemplateItem item = items.get(position);
    // Every bind starts a new download of remoteUri into a .jpg file. The image stays empty until
    // the download finishes, and a failed download leaves it empty.
    new DownloadTask(context, path -> image.setImageBitmap(BitmapFactory.decodeFile(path))).execute(item.remoteUri, ".jpg");
    if (listener != null) image.setOnClickListener(v -> listener.onTemplateClicked(item));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
