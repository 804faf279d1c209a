// Loads the store's categories.
package l.a.a.l;

import com.google.firebase.firestore.*;

import java.util.*;

import l.a.a.a.CategoryItem;
import l.a.a.j.CategoryCallback;

/**
 * Reads every category once. On success it gives the callback a document-id-to-name map and the
 * items in query order, and on failure it calls onError.
 */
public class CategoryRepository {
  public static void load(CategoryCallback callback) {
    FirebaseFirestore.getInstance().collection("categories").get().addOnCompleteListener(task -> {
      if (!task.isSuccessful()) {
        callback.onError();
        return;
      }
      HashMap<String, String> mappings = new HashMap<>();
      ArrayList<CategoryItem> categoryItems = new ArrayList<>();
      for (DocumentSnapshot document : task.getResult().getDocuments()) {
        CategoryItem item = document.toObject(CategoryItem.class);
        // Two documents with the same name keep separate ids, and a document without a name maps
        // its id to null.
        mappings.put(document.getId(), item.name);
        categoryItems.add(item);
      }
      callback.onLoaded(mappings, categoryItems);
    });
  }
}
