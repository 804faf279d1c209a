/*
 * Runs after a ready-made template image has downloaded. It records the image path in
 * TemplatesInfo, then gives each layer a local file before the maker opens. Text layers need no
 * file. A sticker layer reuses the local path stored in StickersInfo, or downloads the image and
 * records it. A shared counter starts at the layer count and drops once per settled layer; the
 * decrement that reaches zero builds the design, prepares the model and calls
 * ReadyMadeActivity.openMaker.
 */
package wedding.card.maker.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import l.a.a.a.InvitationModel;
import l.a.a.a.TemplateDefinition;
import l.a.a.a.TemplateItem;
import l.a.a.a.TemplateLayer;
import l.a.a.n.DownloadTask;

public class TemplateDownloadCallback
    implements DownloadTask.Listener
{
    /**
     * This supplies the activity and the tapped item.
     */
    public final ReadyMadeDownloadListener parent;
    public final TemplateDefinition template;
    public final InvitationModel model;

    public TemplateDownloadCallback(ReadyMadeDownloadListener parent, TemplateDefinition template, InvitationModel model)
    {
      this.parent = parent;
      this.template = template;
      this.model = model;
    }

    @Override
    public void onDownloaded(final String path)
    {
          TemplateItem item = parent.item;
          String remoteUri = item.remoteUri;
          String category = item.category;

          SQLiteDatabase database = parent.activity.openOrCreateDatabase("InvitationMakerDB", Context.MODE_PRIVATE, null);
          // Deleting the matching row first keeps a single TemplatesInfo row per remote uri,
          // category and local path when the same template is downloaded again.
          database.delete("TemplatesInfo", "remoteuri = ? and category = ? and localuri = ?", new String[]{remoteUri, category, path});

          ContentValues values = new ContentValues();
          values.put("remoteuri", remoteUri);
          values.put("localuri", path);
          values.put("category", category);
          database.insert("TemplatesInfo", null, values);

          template.localUri = path;
          // layers still to be resolved before the maker can open
          final int[] count = new int[]{template.layers.size()};
          for (int i = 0; i < template.layers.size(); i++) {

              final TemplateLayer layer = template.layers.get(i);
              if (layer.type.equals("overlay_type_text")) {

                  count[0] = count[0] - 1;
                  // Reaching zero here means every earlier layer was settled synchronously, so the
                  // maker opens and the method returns after closing the database.
                  if (count[0] != 0) {
                      continue;
                  }
                  model.design = template.build();
                  model.prepare(parent.activity);
                  ReadyMadeActivity.openMaker(parent.activity, model);
                  database.close();
                  return;

              }

              else {
                  final String uri = layer.uri;
                  Cursor cursor = database.rawQuery("SELECT * FROM StickersInfo where remoteuri = ?", new String[]{uri});
                  String localUri = null;
                  while (cursor.moveToNext()) {
                      // Column index 1 is taken as the local path, and only the first matching row
                      // is read.
                      localUri = cursor.getString(1);
                      break;
                  }
                  cursor.close();
                  if (localUri == null) {

                      new DownloadTask(parent.activity, new DownloadTask.Listener() {
                          @Override
                          public void onDownloaded(String localUri) {
                              layer.uri = localUri;
                              // The callback opens its own connection instead of using the outer
                              // one, which onDownloaded closes when its loop ends.
                              SQLiteDatabase database = parent.activity.openOrCreateDatabase("InvitationMakerDB", Context.MODE_PRIVATE, null);
                              // Delete then insert leaves a single StickersInfo row per remote
                              // uri, with the category stored empty.
                              database.delete("StickersInfo", "remoteuri = ?", new String[]{uri});
                              ContentValues values = new ContentValues();
                              values.put("remoteuri", uri);
                              values.put("localuri", localUri);
                              values.put("category", "");
                              database.insert("StickersInfo", null, values);
                              database.close();
                              count[0] =  count[0] - 1;
                              if (count[0] == 0) {
                                  model.design = template.build();
                                  model.prepare(parent.activity);
                                  ReadyMadeActivity.openMaker(parent.activity, model);
                              }
                          }
                      }).execute(layer.uri, ".png");

                  }
                  else {
                      count[0] = count[0] - 1;
                      // The layer's uri is replaced by the stored local path, as the download
                      // branch does for freshly fetched files.
                      layer.uri = localUri;
                      if (count[0] != 0) {
                          continue;
                      }

                      model.design = template.build();
                      model.prepare(parent.activity);
                      ReadyMadeActivity.openMaker(parent.activity, model);
                  }
              }
          }
          database.close();
    }
}
