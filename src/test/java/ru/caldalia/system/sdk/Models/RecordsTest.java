package ru.caldalia.system.sdk.Models;

import org.junit.Test;

import java.io.IOException;

import ru.caldalia.system.sdk.SdkTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordsTest extends SdkTestCase {

    @Test
    public void repeatedReportIsCountedUp() {

        // Same event, name and type merge into one row with a count; another type makes a new row.
        // Three sets give 2 rows, the first counted 2.
        Report.set("opened", "AdMob", "Interstitial");
        Report.set("opened", "AdMob", "Interstitial");
        Report.set("opened", "AdMob", "Banner");

        assertEquals(2, Report.get().size());
        assertEquals(2, Report.get().get(0).getCount());
    }

    @Test
    public void exceptionKeepsMessageAndTrace() {

        LogSdk.addException(new IOException("no route"));

        LogSdk log = LogSdk.get().get(0);
        assertEquals("no route", log.getError());
        assertTrue(log.getTrace().startsWith("java.io.IOException: no route"));
    }

    @Test
    public void taskKeepsItsMillisecondDayTime() {

        Task task = new Task();
        // Larger than an int holds, so this checks the column keeps the full long.
        task.setTimeDay(1797030000000L);
        task.save();

        assertEquals(1797030000000L, Task.get().get(0).getTimeDay());
    }
}
