// Reads the store's ads setting.
package l.a.a.l;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import d.d.e.q.o;
import l.a.a.a.AdConfig;
import l.a.a.j.AdViewListener;

/**
 * Picks ad handling from FirebaseAuth's f value. When f is null, showAdFrame runs at once.
 * Otherwise the users document under its uid is read and handed over as an AdConfig, and a failed
 * read or a missing document calls showAdFrameAgain.
 */
public class StoreLoader {
  public static void register(AdViewListener listener) {
    o user = FirebaseAuth.getInstance().f;
    if (user == null) {
      listener.showAdFrame();
      return;
    }
    FirebaseFirestore.getInstance().collection("users").document(user.getUid()).get().addOnCompleteListener(task -> {
      if (task.isSuccessful() && task.getResult().exists()) {
        listener.onAdConfig(task.getResult().toObject(AdConfig.class));
      } else {
        listener.showAdFrameAgain();
      }
    });
  }
}
