/*
 * Shows the store: a horizontal row of categories, a two-column staggered grid of featured items,
 * and an ad frame. Featured items come from the static StoreCache, which keeps this activity as
 * its listener from onCreate until onDestroy. If the cache has already loaded or failed, the
 * result is shown at once; otherwise the progress bar stays until showFeatured or
 * showFeaturedError is called. Categories arrive from CategoryRepository through a callback. The
 * ad frame is shown or hidden by showAdFrame, showAdFrameAgain and onAdConfig.
 */
package wedding.card.maker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.b.c.h_2;

import christmas.card.maker.R;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.c.a.d.a_2;
import d.d.b.b.a.f_2;
import d.d.b.b.a.y.b_2;
import d.d.b.b.a.y.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l.a.a.a.AdConfig;
import l.a.a.a.CategoryItem;
import l.a.a.a.FeaturedItem;
import l.a.a.d.CategoryAdapter;
import l.a.a.d.FeaturedAdapter;
import l.a.a.j.AdViewListener;
import l.a.a.j.CategoryCallback;
import l.a.a.j.CategoryLoadListener;
import l.a.a.j.FeaturedLoadListener;
import l.a.a.l.CategoryRepository;
import l.a.a.l.StoreCache;
import l.a.a.l.StoreLoader;

public class StoreActivity extends h_2 implements CategoryLoadListener, FeaturedLoadListener, AdViewListener {

    public RecyclerView featuredGrid, categoryGrid;
    public ArrayList<FeaturedItem> featured = new ArrayList<>();
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public FeaturedAdapter featuredAdapter;
    public CategoryAdapter categoryAdapter;
    public FirebaseAnalytics analytics;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        categoryGrid = findViewById(R.id.rcv_store_category);
        featuredGrid = findViewById(R.id.rcv_store_featured);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("event_store_opened", new Bundle());

        // StoreLoader receives this activity, which implements CategoryLoadListener,
        // FeaturedLoadListener and AdViewListener.
        StoreLoader.register(this);

        // The adapters wrap the same lists that the callbacks below change, so
        // notifyDataSetChanged is enough to refresh them.
        categoryAdapter = new CategoryAdapter(this, categories, this);
        featuredAdapter = new FeaturedAdapter(this, featured);

        categoryGrid.setAdapter(categoryAdapter);
        categoryGrid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        featuredGrid.setAdapter(featuredAdapter);
        featuredGrid.setLayoutManager(new StaggeredGridLayoutManager(2,  LinearLayoutManager.VERTICAL));

        // The cache is created once, the first time it is needed, and reused by later openings of
        // the store.
        if (StoreCache.instance == null) StoreCache.instance = new StoreCache(this);
        StoreCache.instance.listener = this;

        // loaded is checked first, so a cache with both flags set shows its items rather than the
        // error.
        if(StoreCache.instance.loaded) {
            showFeatured(StoreCache.instance.getItems());
        } else if(StoreCache.instance.loadFailed) {
            showFeaturedError();
        }

        CategoryRepository.load(new CategoryCallback() {
            @Override
            public void onLoaded(HashMap<String, String> mappings, ArrayList<CategoryItem> categoryItems) {
                findViewById(R.id.store_category_progress_bar).setVisibility(View.GONE);
                // Items are appended without clearing first, unlike in showFeatured.
                categories.addAll(categoryItems);
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                // On failure the spinner is replaced by the alternative text.
                findViewById(R.id.store_category_progress_bar).setVisibility(View.GONE);
                findViewById(R.id.txt_store_category_alt).setVisibility(View.VISIBLE);
            }
        });
    }

    public void showFeatured(List<FeaturedItem> featuredItems) {
        findViewById(R.id.progress_bar_store_featured).setVisibility(View.GONE);
        // Clearing first makes each call replace the list, so repeated deliveries do not duplicate
        // items.
        featured.clear();
        featured.addAll(featuredItems);
        featuredAdapter.notifyDataSetChanged();
    }

    public void showFeaturedError() {
        findViewById(R.id.progress_bar_store_featured).setVisibility(View.GONE);
        findViewById(R.id.txt_store_featured_alt).setVisibility(View.VISIBLE);
    }

    @Override
    public void showAdFrame() {
        // The frame becomes visible immediately, while store_ad_alt is hidden only when the
        // callback passed to a_2.h runs.
        findViewById(R.id.store_ad_frame).setVisibility(View.VISIBLE);
            a_2.h( StoreActivity.this,
                    new c_2() {
                        @Override
                        public void a(b_2 initializationStatus) {
                            findViewById(R.id.store_ad_alt).setVisibility(
                                    View.GONE);
                        }
                    });
            adView = findViewById(R.id.store_adView);
            adView.a(new f_2(new f_2.a_2()));
    }

    @Override
    public void showAdFrameAgain() {
        // These are the same steps as showAdFrame.
        findViewById(R.id.store_ad_frame).setVisibility(View.VISIBLE);
        a_2.h( StoreActivity.this,
                new c_2() {
                    @Override
                    public void a(b_2 initializationStatus) {
                        findViewById(R.id.store_ad_alt).setVisibility(
                                View.GONE);
                    }
                });
        adView = findViewById(R.id.store_adView);
        adView.a(new f_2(new f_2.a_2()));
    }

    @Override
    public void onAdConfig(AdConfig adConfig) {
        // A value of "1" hides the frame; any other value runs the same steps as showAdFrame.
        if (adConfig.value.equals("1")) {
            findViewById(R.id.store_ad_frame).setVisibility(View.GONE);
        } else {
            findViewById(R.id.store_ad_frame).setVisibility(View.VISIBLE);
            a_2.h( StoreActivity.this,
                    new c_2() {
                        @Override
                        public void a(b_2 initializationStatus) {
                            findViewById(R.id.store_ad_alt).setVisibility(
                                    View.GONE);
                        }
                    });
            adView = findViewById(R.id.store_adView);
            adView.a(new f_2(new f_2.a_2()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // StoreCache.instance is static and outlives the activity, so the listener is cleared to
        // stop the cache calling or holding this destroyed screen.
        StoreCache.instance.listener = null;
    }
}
