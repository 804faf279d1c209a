// Downloads a URL into the app's files folder.
package l.a.a.n;

import android.content.Context;
import android.os.AsyncTask;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.UUID;

/**
 * Copies a URL's content to a file in the app's files folder on a background thread, then reports
 * the path on the main thread. The arguments are the URL and a file suffix.
 */
public class DownloadTask extends AsyncTask<String, Void, String> {
  public interface Listener {
    void onDownloaded(String path);
  }

  private final Context context;
  private final Listener listener;

  public DownloadTask(Context context, Listener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  protected String doInBackground(String... params) {
    // The name is a name-based UUID of the URL's bytes, so the same URL always overwrites the same
    // file.
    File file = new File(context.getFilesDir(), UUID.nameUUIDFromBytes(params[0].getBytes()) + params[1]);
    try (InputStream in = new URL(params[0]).openStream()) {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return file.getPath();
    } catch (IOException e) {
      e.printStackTrace();
      // Returning null makes onPostExecute skip the listener, so a failed download gets no
      // callback.
      return null;
    }
  }

  @Override
  protected void onPostExecute(String path) {
    if (path != null) listener.onDownloaded(path);
  }
}
