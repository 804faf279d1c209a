/*
 * Runs at launch, then moves on to NewMainActivity and finishes. When the check d.k.a.a_2.o
 * passes, it stores internet as true and starts fetching the first or next page of Christmas
 * templates into the shared TemplateCache. It then waits for the isreadymadeenabled value before
 * leaving. Otherwise it stores internet as false and leaves at once. The cache fetch is not
 * awaited, so it may still be running after this screen closes.
 */
package wedding.card.maker.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import b.b.c.h_2;

import christmas.card.maker.R;

import com.google.android.gms.tasks.*;
import com.google.firebase.firestore.*;

import d.c.a.d.a_2;
import d.d.b.b.a.y.c_2;

import java.util.HashMap;
import java.util.List;

import l.a.a.a.TemplateItem;
import l.a.a.j.StoreLoadListener;
import l.a.a.l.FeaturedLoader;
import l.a.a.l.PageLoader;
import l.a.a.l.TemplateCache;

import wedding.card.maker.utils.AppOpenManager;

public class SplashActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

          a_2.h(this,
              new c_2() {
                @Override
                public void a(d.d.b.b.a.y.b_2 initializationStatus) {
               }
          });

        new AppOpenManager(this);

        if(d.k.a.a_2.o(this)) {
            //load cache
            StoreLoadListener listener = new StoreLoadListener() {
                @Override
                public void onLoaded(HashMap<String, List<TemplateItem>> categoryListHashMap, String publicCategory) {}

                @Override
                public void onError() {}

                @Override
                public void onCached() {}
            };
            if (TemplateCache.instance == null) TemplateCache.instance = new TemplateCache(listener);
            TemplateCache cache = TemplateCache.instance;
            // Replacing the listener means any listener set earlier by another screen stops
            // receiving cache events.
            cache.listener = listener;

            // The fetch is skipped when Christmas is already marked started or the cache is
            // loading all categories, so a second launch does not send a duplicate query.
            if ((!cache.started.containsKey("Christmas") || !cache.started.get("Christmas")) && !cache.loadingAll) {
                if(cache.loaded.containsKey("Christmas") && cache.loaded.get("Christmas")) {
                    TemplateCache.instance.listener.onCached();
                } else {
                    // It is marked started before the query is sent, so later calls see the fetch
                    // as in flight.
                    cache.started.put("Christmas", true);
                    DocumentSnapshot mLastVisible = cache.lastDocs.get("Christmas");
                    List<TemplateItem> list = cache.pages.get("Christmas");
                    // With no saved last document, the first 20 items are fetched. With one, the
                    // query resumes after it, and FeaturedLoader receives that cursor and the
                    // existing list.
                    if (mLastVisible == null) {
                        FirebaseFirestore.getInstance().collection("readymade")
                                .whereEqualTo("category", "Christmas").limit(20).get()
                                .addOnCompleteListener(new PageLoader(cache, "Christmas", 20));
                    } else if (list != null) {
                        FirebaseFirestore.getInstance().collection("readymade")
                                .whereEqualTo("category", "Christmas")
                                .startAfter(mLastVisible)
                                .limit(20)
                                .get()
                                .addOnCompleteListener(new FeaturedLoader(cache, "Christmas", mLastVisible, list, 20));
                    }
                }
            }

            SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            // commit writes synchronously, so the flag is stored before NewMainActivity is
            // started.
            preferences.edit().putBoolean("internet", true).commit();

            d.d.e.t.f_2.a().b().d("isreadymadeenabled").a()
               .addOnCompleteListener(new OnCompleteListener<d.d.e.t.b_2>() {
                @Override
                public void onComplete(final Task<d.d.e.t.b_2> task) {
                    if (task.isSuccessful()) {
                            // The result is cast to Boolean. On failure the else branch leaves any
                            // earlier readymade value untouched.
                            preferences.edit().putBoolean("readymade", (Boolean) task.getResult().d())
                                    .commit();

                    } else {
                        task.getException().printStackTrace();
                    }

                    // Navigation sits inside the completion handler, so the splash stays up until
                    // the fetch succeeds or fails.
                    startActivity(new Intent(SplashActivity.this,NewMainActivity.class));
                    finish();
                }
            });
        }else{

            SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            preferences.edit().putBoolean("internet", false).commit();

            startActivity(new Intent(SplashActivity.this,NewMainActivity.class));
            finish();
        }
    }
}
