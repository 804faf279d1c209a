// Fills the ready-made grid.
package l.a.a.c;

import androidx.recyclerview.widget.*;

import com.google.android.gms.tasks.*;
import com.google.firebase.firestore.*;

import l.a.a.a.TemplateItem;
import l.a.a.d.TemplateAdapter;
import wedding.card.maker.activity.ReadyMadeActivity;

/**
 * Receives the readymade query result, appends each document to the activity's list as a
 * TemplateItem, then builds and attaches the grid adapter. The activity is also passed in as the
 * adapter's tap listener.
 */
public class ReadyMadeListener implements OnCompleteListener<QuerySnapshot> {
  private final ReadyMadeActivity activity;

  public ReadyMadeListener(ReadyMadeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<QuerySnapshot> task) {
    // On failure the stack trace is printed and the grid gets no adapter.
    if (!task.isSuccessful()) {
      task.getException().printStackTrace();
      return;
    }
    // Items are appended to readyMadeList rather than replacing it.
    for (DocumentSnapshot document : task.getResult().getDocuments()) activity.readyMadeList.add(document.toObject(TemplateItem.class));
    activity.adapter = new TemplateAdapter(activity, activity.readyMadeList, activity);
    activity.gridView.setAdapter(activity.adapter);
    activity.gridView.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
  }
}
