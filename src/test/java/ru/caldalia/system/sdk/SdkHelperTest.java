package ru.caldalia.system.sdk;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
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

        assertTrue(Report.get().isEmpty());
    }
}
