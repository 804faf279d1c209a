/*
 * Robolectric tests that drive the app's screens against a Firestore whose documents and failure
 * switch the tests set. Each test checks what a screen shows and which screen it starts. Helpers
 * seed documents, write PNG files of known width, and idle the main looper before reading the next
 * started activity.
 */
package wedding.card.maker.activity;

import static android.database.DatabaseUtils.stringForQuery;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import christmas.card.maker.R;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;

import javax.imageio.ImageIO;

import l.a.a.a.*;
import l.a.a.l.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CardMakerTest {
  /**
   * This is the same preferences file that NewMainActivity reads, so tests can set and check
   * readymade and internet.
   */
  private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0);

  /**
   * Runs before each test so no state leaks between tests. Static TemplateCache and StoreCache
   * instances would otherwise carry pages across tests, and the inline executor makes DownloadTask
   * finish inside execute.
   */
  @Before
  public void reset() {
    FirebaseFirestore.getInstance().clear();
    FirebaseFirestore.failing = false;
    FirebaseAuth.getInstance().f = null;
    TemplateCache.instance = null;
    StoreCache.instance = null;
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  /**
   * Fields come as alternating name and value pairs, so put(c, id, "a", 1, "b", 2) stores {a=1,
   * b=2}. An odd count throws.
   */
  private static void put(String collection, String id, Object... fields) {
    Map<String, Object> data = new HashMap<>();
    for (int i = 0; i < fields.length; i += 2) data.put((String) fields[i], fields[i + 1]);
    FirebaseFirestore.getInstance().collection(collection).document(id).set(data);
  }

  /**
   * Writes a black PNG that is width wide and twice as tall, then returns its file URI, so a
   * bitmap's size identifies its source: image(30) gives 30 by 60.
   */
  private static String image(int width) throws Exception {
    File file = File.createTempFile("image", ".png");
    file.deleteOnExit();
    ImageIO.write(new BufferedImage(width, 2 * width, BufferedImage.TYPE_INT_RGB), "png", file);
    return file.toURI().toString();
  }

  /**
   * Idling first runs queued callbacks, including activity starts, before the next started Intent
   * is taken.
   */
  private static Intent next(Activity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(activity).getNextStartedActivity();
  }

  private static String nextName(Activity activity) {
    return next(activity).getComponent().getClassName();
  }

  /**
   * Throws if the view does not show a BitmapDrawable.
   */
  private static int width(View image) {
    return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth();
  }

  /**
   * Seeds Christmas templates t0, t1 and so on with remoteUri u0, u1 and so on, sets
   * isreadymadeenabled to true, runs the splash, and checks that it opens NewMainActivity and
   * finishes. It returns the cached Christmas page as its size and last remoteUri, for example "2
   * u1", or null when nothing was cached.
   */
  private String splash(int christmasTemplates) {
    for (int i = 0; i < christmasTemplates; i++) put("readymade", "t" + i, "category", "Christmas", "remoteUri", "u" + i);
    d.d.e.t.f_2.a().b().d("isreadymadeenabled").set(true);
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    assertEquals(NewMainActivity.class.getName(), nextName(splash));
    assertTrue(splash.isFinishing());
    List<TemplateItem> page = TemplateCache.instance == null ? null : TemplateCache.instance.pages.get("Christmas");
    return page == null ? null : page.size() + " " + page.get(page.size() - 1).remoteUri;
  }

  @Test
  public void onlineSplashLoadsChristmasAndOpensMainScreen() {
    // The Wedding template must stay out of the Christmas page, which holds only the two Christmas
    // items.
    put("readymade", "w", "category", "Wedding");
    assertEquals("2 u1", splash(2));
    assertTrue(prefs.getBoolean("internet", false) && prefs.getBoolean("readymade", false));
  }

  @Test
  public void offlineSplashOpensMainScreen() {
    // With no active network the splash takes its offline path: nothing is cached and internet is
    // stored as false.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertNull(splash(1));
    assertFalse(prefs.getBoolean("internet", true));
  }

  @Test
  public void laterSplashesRetryThenLoadNextPagesUntilCached() {
    FirebaseFirestore.failing = true;
    // The failed query stores no page, yet started is reset so the next splash may retry.
    assertNull(splash(25));
    assertFalse(TemplateCache.instance.started.get("Christmas"));
    FirebaseFirestore.failing = false;
    // Each later splash fetches one more page: 20 items, then the remaining 5 of 25.
    assertEquals("20 u19", splash(25));
    assertEquals("25 u24", splash(25));
    // The short page marked Christmas as loaded, so a 26th template is no longer fetched.
    assertEquals("25 u24", splash(26));
  }

  @Test
  public void mainScreenOpensEachScreen() {
    // Without the readymade preference, the ready-made button is hidden.
    assertEquals(View.GONE, Robolectric.setupActivity(NewMainActivity.class).findViewById(R.id.btn_ready_made).getVisibility());
    prefs.edit().putBoolean("readymade", true).commit();
    NewMainActivity main = Robolectric.setupActivity(NewMainActivity.class);
    ViewGroup buttons = (ViewGroup) main.findViewById(R.id.btn_store).getParent();
    // The order follows the buttons' positions in their parent, first to third.
    Class<?>[] screens = {ReadyMadeActivity.class, StoreActivity.class, ProfileActivity.class};
    for (int i = 0; i < 3; i++) {
      assertTrue(buttons.getChildAt(i).isShown());
      buttons.getChildAt(i).performClick();
      assertEquals(screens[i].getName(), nextName(main));
    }
  }

  /**
   * Set by readyMadeGridShowsEachTemplateImage and read by tap and by the test that calls it
   * first.
   */
  private String template, cached, sticker;
  private ReadyMadeActivity readyMade;

  @Test
  public void readyMadeGridShowsEachTemplateImage() throws Exception {
    template = image(30);
    // substring(5) drops the "file:" prefix, leaving a plain path to a 5-wide image.
    cached = image(5).substring(5);
    sticker = image(6);
    put("readymade", "t1", "remoteUri", template, "category", "Christmas", "layers", List.of(
        Map.of("type", "overlay_type_text", "text", "Noel"), Map.of("type", "sticker", "uri", "http://star"), Map.of("type", "sticker", "uri", sticker)));
    put("readymade", "t2", "remoteUri", image(10));
    readyMade = Robolectric.setupActivity(ReadyMadeActivity.class);
    next(readyMade);
    // Both templates are bound, and the child at index 1 shows t2's 10-wide image.
    assertEquals(2, readyMade.gridView.getChildCount());
    assertEquals(10, width(readyMade.gridView.getChildAt(1)));
  }

  private Intent tap() {
    readyMade.gridView.getChildAt(0).performClick();
    Intent intent = next(readyMade);
    List<TemplateLayer> design = ((InvitationModel) intent.getSerializableExtra("MODEL")).design;
    SQLiteDatabase database = readyMade.openOrCreateDatabase("InvitationMakerDB", 0, null);
    assertEquals(cached, design.get(2).uri);
    // Joins every row of both tables, templates first, as "remote local category" separated by ",
    // "; a sticker's empty category leaves the trailing space.
    assertEquals(template + " " + design.get(0).uri + " Christmas, http://star " + cached + " , " + sticker + " " + design.get(3).uri + " ",
        stringForQuery(database, "SELECT group_concat(remoteuri || ' ' || localuri || ' ' || category, ', ') FROM"
            + " (SELECT * FROM TemplatesInfo UNION ALL SELECT * FROM StickersInfo)", null));
    return intent;
  }

  @Test
  public void tapsOpenTheDesignInTheMakerFromRemoteUrisEachTime() throws Exception {
    readyMadeGridShowsEachTemplateImage();
    SQLiteDatabase database = readyMade.openOrCreateDatabase("InvitationMakerDB", 0, null);
    database.execSQL("CREATE TABLE StickersInfo (remoteuri TEXT, localuri TEXT, category TEXT)");
    database.execSQL("INSERT INTO StickersInfo VALUES ('http://star', ?, '')", new Object[]{cached});
    ViewGroup canvas = Robolectric.buildActivity(GreetingsMakerActivity.class, tap()).setup().get().findViewById(R.id.maker_canvas);
    // 60 is the background's height, because image(30) is 30 by 60.
    assertEquals(60, canvas.getLayoutParams().height);
    // Child 1 is the text layer, directly above the background.
    assertEquals("Noel", ((TextView) canvas.getChildAt(1)).getText().toString());
    assertEquals("30 5 6", width(canvas.getChildAt(0)) + " " + width(canvas.getChildAt(2)) + " " + width(canvas.getChildAt(3)));
    // A second tap must give the same rows, so repeated taps add no duplicates.
    tap();
  }

  private StoreActivity store;

  /** Which of the views are shown ("V") or not ("-"). */
  private String openStore(int... ids) {
    store = Robolectric.setupActivity(StoreActivity.class);
    // Idling lets the store's queries complete before any views are checked.
    next(store);
    String shown = "";
    for (int id : ids) shown += store.findViewById(id).isShown() ? "V" : "-";
    return shown;
  }

  @Test
  public void storeShowsCategoriesFeaturedAndAnAd() throws Exception {
    put("categories", "c1", "name", "Christmas");
    put("categories", "c2", "name", "New Year");
    put("featured", "f1", "remoteUri", image(12));
    // With no user, both spinners are hidden, the ad frame is shown, and the alternate ad view is
    // hidden.
    assertEquals("--V-", openStore(R.id.store_category_progress_bar, R.id.progress_bar_store_featured, R.id.store_ad_frame, R.id.store_ad_alt));
    assertEquals("New Year", ((TextView) store.categoryGrid.getChildAt(1)).getText().toString());
    assertEquals(12, width(store.featuredGrid.getChildAt(0)));
    assertNotNull(store.adView.request);
    FirebaseFirestore.getInstance().clear();
    // The database is empty now, so the one featured item can only come from StoreCache.instance.
    openStore();
    assertEquals(1, store.featuredGrid.getChildCount());
    // Destroying a store activity is expected to detach StoreCache's listener.
    Robolectric.buildActivity(StoreActivity.class).setup().destroy();
    assertNull(StoreCache.instance.listener);
  }

  @Test
  public void failedStoreQueriesShowBothAltTexts() {
    FirebaseFirestore.failing = true;
    // With every query failing, both spinners hide and both alternate texts show.
    assertEquals("--VV", openStore(R.id.store_category_progress_bar, R.id.progress_bar_store_featured, R.id.txt_store_category_alt, R.id.txt_store_featured_alt));
  }

  @Test
  public void storeAdsFollowTheUsersDocument() {
    put("users", "premium", "value", "1");
    put("users", "free", "value", "0");
    String frames = "";
    // A value of 1 hides both ad views, while a value of 0 and a user with no document show only
    // the ad frame.
    for (String user : new String[]{"premium", "free", "unknown"}) {
      FirebaseAuth.getInstance().f = new d.d.e.q.o(user);
      frames += openStore(R.id.store_ad_frame, R.id.store_ad_alt);
    }
    assertEquals("--V-V-", frames);
  }

  private ProfileActivity openProfile(String user) {
    FirebaseAuth.getInstance().f = user == null ? null : new d.d.e.q.o(user);
    // Only u1's document is seeded, so opening as any other user tests a missing document.
    put("users", "u1", "name", "Ann", "email", "ann@example.org", "expiry", "2027-01-01");
    return Robolectric.setupActivity(ProfileActivity.class);
  }

  @Test
  public void signedInUserSeesTheirProfile() {
    ProfileActivity profile = openProfile("u1");
    assertTrue(profile.parentLayout.isShown() && !profile.progressBar.isShown());
    assertEquals("Ann ann@example.org 2027-01-01", profile.usernameView.getText() + " " + profile.emailView.getText() + " " + profile.expiryDateView.getText());
  }

  @Test
  public void profileWithNoUserOrNoDocumentShowsAToast() {
    // With no user, the screen is expected to toast and finish.
    assertTrue(openProfile(null).isFinishing());
    assertEquals("User Not Logged In", ShadowToast.getTextOfLatestToast());
    ProfileActivity profile = openProfile("u2");
    assertEquals("Could not load the profile", ShadowToast.getTextOfLatestToast());
    // Failure hides the spinner and leaves the layout hidden.
    assertFalse(profile.parentLayout.isShown() || profile.progressBar.isShown());
  }

  @Test
  public void goPremiumOpensPremiumAndLogOutSignsOut() {
    ProfileActivity profile = openProfile("u1");
    profile.premiumButton.performClick();
    assertEquals(PremiumActivity.class.getName(), nextName(profile));
    // Logging out should clear FirebaseAuth's f and finish the profile screen.
    profile.logoutButton.performClick();
    assertNull(FirebaseAuth.getInstance().f);
    assertTrue(profile.isFinishing());
  }
}
