package ru.caldalia.system.sdk.Helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.Task;
import ru.caldalia.system.sdk.SdkTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ActionTasksTest extends SdkTestCase {

    @Test
    public void appTaskManagerCountsShowsAndRefusesTasks() throws Exception {

        // Two tasks, so the second show has to move on to unit-2 once unit-1 is refused.
        addTask("Interstitial", "unit-1", true);
        addTask("Interstitial", "unit-2", true);
        sync();

        // Each task may be shown once
        final ArrayList<String> shown = new ArrayList<>();
        // canUse refuses a key already shown. next does nothing, so the second show reaching
        // unit-2 proves InterstitialTask finds the next usable task itself.
        InterstitialTask interstitial = new InterstitialTask(mContext, new TaskManager() {

            @Override
            public boolean canUse(Task task) {

                return !shown.contains(task.getAdsKey());
            }

            @Override
            public void increment(Task task) {

                shown.add(task.getAdsKey());
            }

            @Override
            public void next() {

            }
        });

        interstitial.init();
        // The stub ad answers on the main looper, so it must be idled before show finds a loaded
        // ad.
        ShadowLooper.idleMainLooper();
        interstitial.show();
        // Lets the reload started after the first show arrive before the second show.
        ShadowLooper.idleMainLooper();
        interstitial.show();

        assertEquals(2, shown.size());
        assertEquals("unit-2", shown.get(1));
    }

    @Test
    public void bannerIsPlacedAtTheBottomAndTakenOut() throws Exception {

        addTask("Banner", "banner-1", true);
        sync();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        BannerTask banner = new BannerTask(activity);
        banner.init();
        ShadowLooper.idleMainLooper();
        banner.show();
        // A second show must not add a second view: the content keeps one child.
        banner.show();

        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());

        banner.destroy();

        assertEquals(0, content.getChildCount());
    }

    @Test
    public void sdkTaskInitialisesMobileAds() throws Exception {

        addTask("Sdk", "sdk-1", true);
        sync();

        SdkTask sdk = new SdkTask(mContext);
        sdk.init();
        // The app id given to MobileAds is the task's mobile_ads_key, "app-" + ads key:
        // "app-sdk-1".
        sdk.apply();

        assertEquals("app-sdk-1", MobileAds.getApplicationId());
    }
}
