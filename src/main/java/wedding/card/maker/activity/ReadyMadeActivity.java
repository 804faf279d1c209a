/*
 * Lists ready-made cards. onCreate fetches the whole readymade collection and passes the result to
 * ReadyMadeListener, and a tapped template is downloaded as a .jpg. openMaker then starts
 * GreetingsMakerActivity with the prepared model.
 */
package wedding.card.maker.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import b.b.c.h_2;

import christmas.card.maker.R;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import l.a.a.a.InvitationModel;
import l.a.a.a.TemplateItem;
import l.a.a.c.ReadyMadeListener;
import l.a.a.d.TemplateAdapter;
import l.a.a.n.DownloadTask;

public class ReadyMadeActivity
  extends h_2
  implements TemplateAdapter.Listener
{
  public RecyclerView gridView;
  public ArrayList<TemplateItem> readyMadeList = new ArrayList<>();
  public TemplateAdapter adapter;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ready_made);
    gridView = findViewById(R.id.ready_made_grid);

    FirebaseFirestore.getInstance().collection("readymade").get().addOnCompleteListener(new ReadyMadeListener(this));
  }
  
  @Override
  public void onTemplateClicked(TemplateItem item)
  {
    // The item travels with the download listener, so the callback knows which template the file
    // belongs to.
    new DownloadTask(this, new ReadyMadeDownloadListener(this, item)).execute(item.remoteUri, ".jpg");
  }
  
  public static void openMaker(ReadyMadeActivity activity, InvitationModel model)
  {
    Intent intent = new Intent(activity, GreetingsMakerActivity.class);
    intent.putExtra("MODEL", model);
    activity.startActivity(intent);
  }
}
