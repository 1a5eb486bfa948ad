package ru.caldalia.system.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ru.caldalia.server.SdkServer;
import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Server.Architect;
import ru.caldalia.system.sdk.Server.CallServer;
import ru.caldalia.system.sdk.Server.DataArchitect;

// Each test starts on an empty database, with the library's singletons let go, against a new stand-in server
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestCase {

    protected Context mContext;
    protected JSONObject mSettings;
    protected SdkServer mServer;

    @Before
    public void setUpSdk() throws Exception {

        // Static fields outlive a test in the same run; without this a database, helper or
        // lifecycle handler of the last test would be reused.
        ReflectionHelpers.setStaticField(Db.class, "sDb", null);
        ReflectionHelpers.setStaticField(SdkHelper.class, "sActionTask", null);
        ReflectionHelpers.setStaticField(SdkHelper.class, "sLifecycleHandler", null);
        ReflectionHelpers.setStaticField(Architect.class, "sInstance", null);
        // Left true by an earlier test, this would keep waitForSync looping up to its cap.
        Architect.sUpdating = false;

        mContext = RuntimeEnvironment.getApplication();
        Db.create(mContext);

        // The values SyncTest reads back: timeout 7 and delay 5.
        mSettings = new JSONObject()
                .put("server_delay", 5)
                .put("server_interval", 600)
                .put("server_timeout", 7)
                .put("tasks", new JSONArray());
        mServer = new SdkServer(mSettings);
        // Points the library at the local server.
        CallServer.sServerUrl = mServer.start();
    }

    @After
    public void tearDownSdk() {

        mServer.stop();
        Db.disconnect();
    }

    protected void addTask(String type, String adsKey, boolean active) throws JSONException {

        // Weight is the task's place in the list: 0, 1, 2 for three addTask calls.
        mSettings.getJSONArray("tasks").put(new JSONObject()
                .put("name", "AdMob")
                .put("type", type)
                .put("weight", mSettings.getJSONArray("tasks").length())
                .put("count_max", 0)
                .put("count_hour_max", 0)
                .put("count_day_max", 0)
                .put("delay", 0)
                .put("interval", 0)
                .put("active", active)
                .put("ads_key", adsKey)
                .put("mobile_ads_key", "app-" + adsKey));
    }

    // Syncs with the stand-in server, as the library does on an empty database
    protected void sync() throws InterruptedException {

        // No callback; only the stored data matters here.
        DataArchitect.getInstance(mContext, null).execute();
        waitForSync();
    }

    // Runs the main looper until the running sync has come back
    protected static void waitForSync() throws InterruptedException {

        // At most 1000 rounds of 10 ms, about 10 s. The sleep gives the sync thread time, and
        // idling runs what it posts to the main thread.
        for (int i = 0; i < 1000 && Architect.sUpdating; i++) {

            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        // Runs what was posted as the flag dropped.
        ShadowLooper.idleMainLooper();
    }
}
