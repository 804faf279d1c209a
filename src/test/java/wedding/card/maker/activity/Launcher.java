/*
 * Sets isreadymadeenabled to true and builds each activity from the Intent the previous one
 * started, then walks the final screen's view tree depth-first.
 */
package wedding.card.maker.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Starts the manifest's launcher activity, follows it to the screen it opens and prints that screen's texts.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

  @Test
  public void start() throws Exception {
    // Set before the first activity is built, so the launch path sees it.
    d.d.e.t.f_2.a().b().d("isreadymadeenabled").set(true);
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("christmas.card.maker");
    Activity activity = null;
    // Two hops: the launcher screen, then the screen it starts. The first must start one, or the
    // null intent throws.
    for (int i = 0; i < 2; i++) {
      activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
      // Idling runs the activity's queued work, which is where it starts its next activity.
      shadowOf(Looper.getMainLooper()).idle();
      intent = shadowOf(activity).getNextStartedActivity();
    }
    System.out.println(activity.getClass().getSimpleName() + ":");
    print(activity.getWindow().getDecorView());
  }

  private void print(View view) {
    // Only shown TextViews print, in tree order and indented two spaces; buttons print too, since
    // they are TextViews.
    if (view instanceof TextView && view.isShown()) System.out.println("  " + ((TextView) view).getText());
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
  }
}
