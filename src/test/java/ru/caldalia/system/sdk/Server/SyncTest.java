package ru.caldalia.system.sdk.Server;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.MainData;
import ru.caldalia.system.sdk.Models.Report;
import ru.caldalia.system.sdk.Models.Server;
import ru.caldalia.system.sdk.Models.Task;
import ru.caldalia.system.sdk.SdkTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SyncTest extends SdkTestCase {

    @Test
    public void syncSendsRecordsAndStoresTheAnswer() throws Exception {

        addTask("Interstitial", "unit-1", true);
        Report.set("loaded", "AdMob", "Interstitial");
        LogSdk.add("error", "message", "Test", "trace");

        sync();

        // The server keeps devices by the pseudo id each request carries.
        JSONObject device = mServer.getDevices().get(MainData.get().getPseudoId());
        assertEquals(DeviceHelper.getCodeVersionName(), device.getString("sdk_version"));
        assertEquals("loaded", mServer.getReports().get(0).getString("event"));
        assertEquals("message", mServer.getLogs().get(0).getString("message"));
        // A successful sync deletes the reports and logs it sent.
        assertTrue(Report.get().isEmpty());
        assertTrue(LogSdk.get().isEmpty());
        // 7 comes from server_timeout in the test settings.
        assertEquals(7, Server.get().getTimeout());
        assertEquals("unit-1", Task.get().get(0).getAdsKey());
        assertTrue(MainData.get().isHasServer());
        assertFalse(Architect.sUpdating);

        // The second sync updates the stored settings: the interval changes, the delay stays
        mSettings.put("server_interval", 900).put("server_delay", 99);
        sync();

        // 600 became 900; the delay stays 5 though the server now sends 99.
        assertEquals(900, Server.get().getInterval());
        assertEquals(5, Server.get().getDelay());
    }

    @Test
    public void refusedOrFailedSyncKeepsRecords() throws Exception {

        Report.set("loaded", "AdMob", "Interstitial");
        LogSdk.add("error", "message", "Test", "trace");
        // A body without pseudo_id is refused by the server, so nothing sent is deleted.
        Db.connect().execSQL("UPDATE main_data SET pseudo_id = NULL");

        sync();

        assertEquals(1, Report.get().size());
        assertEquals(1, LogSdk.get().size());
        assertTrue(mServer.getReports().isEmpty());

        // With the server gone the call fails: records stay, the exception is added as a second
        // log, and sUpdating is cleared.
        mServer.stop();
        sync();

        assertEquals(1, Report.get().size());
        ArrayList<LogSdk> logs = LogSdk.get();
        assertEquals(2, logs.size());
        assertEquals("Exception", logs.get(1).getType());
        assertTrue(logs.get(1).getTrace().startsWith("java.net.ConnectException"));
        assertFalse(Architect.sUpdating);
    }

    @Test
    public void logsGoToTheServer() throws Exception {

        LogSdk.add("error", "message", "Test", "trace");

        // Sends only the logs.
        LogsArchitect.getInstance(mContext, null).execute();
        waitForSync();

        assertEquals("error", mServer.getLogs().get(0).getString("error"));
        assertTrue(LogSdk.get().isEmpty());

        LogSdk.add("error", "message", "Test", "trace");
        // Refused again, so the log stays and the server still holds just 1.
        Db.connect().execSQL("UPDATE main_data SET pseudo_id = NULL");

        LogsArchitect.getInstance(mContext, null).execute();
        waitForSync();

        assertEquals(1, mServer.getLogs().size());
        assertEquals(1, LogSdk.get().size());
    }

    @Test
    public void synchHandsTheRunningSyncANewCallback() throws Exception {

        final AtomicInteger posted = new AtomicInteger();

        DataArchitect.getInstance(mContext, null).execute();
        // Called while a sync runs, synch hands the callback to that sync: postExecute runs
        // exactly once.
        Architect.synch(new ServerAsyncTask() {

            @Override
            public void preExecute() {

            }

            @Override
            public void postExecute() {

                posted.incrementAndGet();
            }

            @Override
            public boolean isDefault() {

                return true;
            }
        });
        waitForSync();

        assertEquals(1, posted.get());
    }
}
