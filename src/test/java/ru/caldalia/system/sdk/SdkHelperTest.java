package ru.caldalia.system.sdk;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.Report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SdkHelperTest extends SdkTestCase {

    private Activity mActivity;

    @Before
    public void setUpActivity() {

        // A fresh activity per test, since SdkHelper.init takes one.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // The count of an AdMob Interstitial event, 0 when there is none
    static int count(String event) {

        for (Report report : Report.get()) {

            if (report.getEvent().equals(event) && report.getActionType().equals("Interstitial")) {

                return report.getCount();
            }
        }

        return 0;
    }

    /**
     * Syncs first so the tasks are stored before init loads; idling delivers each stub answer, and
     * the second show uses the ad reloaded after the first closes.
     */
    private void initAndShowTwice() throws Exception {

        sync();
        SdkHelper.init(mActivity);
        ShadowLooper.idleMainLooper();
        SdkHelper.show();
        ShadowLooper.idleMainLooper();
        SdkHelper.show();
    }

    @Test
    public void interstitialIsShownAndReloaded() throws Exception {

        addTask("Interstitial", "unit-1", true);

        initAndShowTwice();

        assertEquals(2, count("loaded"));
        assertEquals(2, count("opened"));
        assertEquals(2, count("closed"));
    }

    @Test
    public void failedAdSwitchesToTheNextTask() throws Exception {

        // An empty ads key makes the stub ad fail with code 1, logged as type "Ads"; both shows
        // then go to unit-2, so "opened" is 2.
        addTask("Interstitial", "", true);
        addTask("Interstitial", "unit-2", true);

        initAndShowTwice();

        ArrayList<LogSdk> logs = LogSdk.get();
        assertEquals("Ads", logs.get(0).getType());
        assertEquals("errorCode = 1", logs.get(0).getMessage());
        assertEquals(1, count("failed"));
        assertEquals(2, count("opened"));
    }

    @Test
    public void inactiveTasksAreSkipped() throws Exception {

        // Inactive tasks are never loaded, so the empty key of the second gives no "failed"
        // report.
        addTask("Interstitial", "unit-1", false);
        addTask("Interstitial", "", false);
        addTask("Interstitial", "unit-3", true);

        initAndShowTwice();

        assertEquals(0, count("failed"));
        assertEquals(2, count("opened"));
    }

    @Test
    public void showWithoutUsableTaskDoesNothing() throws Exception {

        addTask("Interstitial", "unit-1", false);

        initAndShowTwice();

        // Not even a "loaded" report is written.
        assertTrue(Report.get().isEmpty());
    }

    @Test
    public void firstStartSyncsThenShows() throws Exception {

        addTask("Interstitial", "unit-1", true);

        // No sync() first: on the empty database init syncs by itself, and waitForSync waits for
        // it.
        SdkHelper.init(mActivity);
        waitForSync();
        SdkHelper.show();

        assertEquals(1, count("opened"));
    }

    @Test
    public void backgroundSendsLogsAndReturnShowsTheAd() throws Exception {

        addTask("Interstitial", "unit-1", true);
        sync();

        // Only created, so init is in place before start and resume run.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        SdkHelper.init(controller.get());
        controller.start().resume();
        ShadowLooper.idleMainLooper();

        for (int trip = 1; trip <= 2; trip++) {

            LogSdk.add("error", "trip " + trip, "Test", "trace");
            // Each trip to the background sends the stored log, and each return shows one ad.
            controller.pause().stop();
            waitForSync();
            controller.restart().resume();
            ShadowLooper.idleMainLooper();

            assertEquals(trip, mServer.getLogs().size());
            assertEquals(trip, count("opened"));
        }

        // Moving to another of the app's activities and back is no trip to the background
        LogSdk.add("error", "move", "Test", "trace");
        // The second activity starts before the first stops, so the app never counts as in the
        // background: no log is sent and no ad shown.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        controller.pause().stop();
        second.resume().pause();
        controller.restart().resume();
        second.stop().destroy();
        waitForSync();

        assertEquals(2, mServer.getLogs().size());
        assertEquals(2, count("opened"));
    }
}
