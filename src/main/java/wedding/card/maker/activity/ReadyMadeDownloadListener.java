// Hands a tapped template's image on to TemplateDownloadCallback.
package wedding.card.maker.activity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import l.a.a.a.*;
import l.a.a.n.DownloadTask;

/**
 * Runs once a template image has downloaded. It makes sure the local database has the
 * TemplatesInfo and StickersInfo tables, then starts TemplateDownloadCallback with the path, a
 * TemplateDefinition built from the item's layers, and a new InvitationModel.
 */
public class ReadyMadeDownloadListener implements DownloadTask.Listener {
  public final ReadyMadeActivity activity;
  public final TemplateItem item;

  public ReadyMadeDownloadListener(ReadyMadeActivity activity, TemplateItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onDownloaded(String path) {
    SQLiteDatabase database = activity.openOrCreateDatabase("InvitationMakerDB", Context.MODE_PRIVATE, null);
    // IF NOT EXISTS lets this run on every tap, even after the tables exist or were made
    // elsewhere.
    database.execSQL("CREATE TABLE IF NOT EXISTS TemplatesInfo (remoteuri TEXT, localuri TEXT, category TEXT)");
    database.execSQL("CREATE TABLE IF NOT EXISTS StickersInfo (remoteuri TEXT, localuri TEXT, category TEXT)");
    database.close();
    new TemplateDownloadCallback(this, new TemplateDefinition(item.layers), new InvitationModel()).onDownloaded(path);
  }
}
