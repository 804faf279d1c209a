// Fills the ready-made grid.
package l.a.a.c;

import androidx.recyclerview.widget.*;

import d.d.b.b.o.*;
import d.d.e.y.*;
import l.a.a.a.TemplateItem;
import l.a.a.d.TemplateAdapter;
import wedding.card.maker.activity.ReadyMadeActivity;

public class ReadyMadeListener implements d_2<z> {
  private final ReadyMadeActivity activity;

  public ReadyMadeListener(ReadyMadeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(i_2<z> task) {
    if (!task.r()) {
      task.m().printStackTrace();
      return;
    }
    for (k_2 document : task.n().getDocuments()) activity.readyMadeList.add(document.toObject(TemplateItem.class));
    activity.adapter = new TemplateAdapter(activity, activity.readyMadeList, activity);
    activity.gridView.setAdapter(activity.adapter);
    activity.gridView.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
  }
}
