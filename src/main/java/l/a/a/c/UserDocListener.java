// Shows the user's document on the profile.
package l.a.a.c;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.*;
import com.google.firebase.firestore.DocumentSnapshot;

import l.a.a.a.AdConfig;
import wedding.card.maker.activity.ProfileActivity;

/**
 * Fills the profile screen from the user's Firestore document. It hides the spinner, then either
 * shows an error toast or copies name, email and expiry into the views and reveals the layout.
 */
public class UserDocListener implements OnCompleteListener<DocumentSnapshot> {
  private final ProfileActivity activity;

  public UserDocListener(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<DocumentSnapshot> task) {
    // The spinner is hidden first, so it disappears on both failure and success.
    activity.progressBar.setVisibility(View.GONE);
    if (!task.isSuccessful() || !task.getResult().exists()) {
      Toast.makeText(activity, "Could not load the profile", Toast.LENGTH_SHORT).show();
      return;
    }
    // The mapped document is also kept on the activity as profileData.
    AdConfig data = activity.profileData = task.getResult().toObject(AdConfig.class);
    activity.usernameView.setText(data.name);
    activity.emailView.setText(data.email);
    activity.expiryDateView.setText(data.expiry);
    activity.parentLayout.setVisibility(View.VISIBLE);
  }
}
