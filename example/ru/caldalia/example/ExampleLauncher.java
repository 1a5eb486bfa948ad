package ru.caldalia.example;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.caldalia.system.sdk.Models.Report;
import ru.caldalia.system.sdk.Models.Task;
import ru.caldalia.system.sdk.SdkTestCase;
import ru.caldalia.system.sdk.Server.DataArchitect;

// Runs the example app under Robolectric against the stand-in server: mvn -B test -Dtest=ExampleLauncher
public class ExampleLauncher extends SdkTestCase {

    @Test
    public void run() throws Exception {

        addTask("Interstitial", "", true);
        addTask("Interstitial", "interstitial-unit", true);
        addTask("Banner", "banner-unit", true);
        addTask("Sdk", "sdk-unit", true);

        System.out.println("== first start, on an empty database");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitForSync();
        for (Task task : Task.get()) {

            System.out.println("task stored: " + task.getType() + "." + task.getName() + " ads_key=" + task.getAdsKey());
        }

        System.out.println("== the button is clicked");
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        printReports();

        System.out.println("== the app goes to the background and comes back");
        controller.pause().stop();
        waitForSync();
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        printReports();

        System.out.println("== the next start, with the tasks stored");
        controller.pause().stop().destroy();
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = next.get().findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        System.out.println("banner shown: " + (banner instanceof AdView && banner.getVisibility() == View.VISIBLE));
        System.out.println("MobileAds initialised with " + MobileAds.getApplicationId());

        System.out.println("== the app syncs again");
        DataArchitect.getInstance(next.get(), null).execute();
        waitForSync();
        System.out.println("server devices: " + mServer.getDevices());
        System.out.println("server reports: " + mServer.getReports());
        System.out.println("server logs: " + mServer.getLogs());
    }

    private static void printReports() {

        for (Report report : Report.get()) {

            System.out.println("report: " + report.getActionName() + " " + report.getActionType() + " " + report.getEvent() + " x" + report.getCount());
        }
    }
}
