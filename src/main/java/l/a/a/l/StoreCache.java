// The store's featured templates, loaded once.
package l.a.a.l;

import com.google.android.gms.tasks.*;
import com.google.firebase.firestore.*;

import java.util.*;

import l.a.a.a.FeaturedItem;
import l.a.a.j.FeaturedLoadListener;

/**
 * Starts the featured query in its constructor and keeps the outcome in items and in the loaded
 * and loadFailed flags. These can still be read after the listener that asked for them has gone. A
 * null listener only skips the notification.
 */
public class StoreCache implements OnCompleteListener<QuerySnapshot> {
  public static StoreCache instance;
  public FeaturedLoadListener listener;
  public boolean loaded, loadFailed;
  private final List<FeaturedItem> items = new ArrayList<>();

  public StoreCache(FeaturedLoadListener listener) {
    this.listener = listener;
    FirebaseFirestore.getInstance().collection("featured").get().addOnCompleteListener(this);
  }

  public List<FeaturedItem> getItems() {
    return items;
  }

  @Override
  public void onComplete(Task<QuerySnapshot> task) {
    if (!task.isSuccessful()) {
      loadFailed = true;
      if (listener != null) listener.showFeaturedError();
      return;
    }
    // Items are only appended on success, so the list stays empty after a failure.
    for (DocumentSnapshot document : task.getResult().getDocuments()) items.add(document.toObject(FeaturedItem.class));
    loaded = true;
    if (listener != null) listener.showFeatured(items);
  }
}
