// Loads the store's categories.
package l.a.a.l;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.*;

import d.d.e.y.k_2;
import l.a.a.a.CategoryItem;
import l.a.a.j.CategoryCallback;

public class CategoryRepository {
  public static void load(CategoryCallback callback) {
    FirebaseFirestore.b().a("categories").a().addOnCompleteListener(task -> {
      if (!task.isSuccessful()) {
        callback.onError();
        return;
      }
      HashMap<String, String> mappings = new HashMap<>();
      ArrayList<CategoryItem> categoryItems = new ArrayList<>();
      for (k_2 document : task.getResult().getDocuments()) {
        CategoryItem item = document.toObject(CategoryItem.class);
        mappings.put(document.getId(), item.name);
        categoryItems.add(item);
      }
      callback.onLoaded(mappings, categoryItems);
    });
  }
}
