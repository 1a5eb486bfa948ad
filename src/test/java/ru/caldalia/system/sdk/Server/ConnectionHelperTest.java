package ru.caldalia.system.sdk.Server;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionHelperTest {

    @Test
    public void connectionFollowsTheNetwork() {

        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with an active network.
        assertTrue(ConnectionHelper.hasConnection(context));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears both the network list and the active network info, so neither reports a
        // connection.
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(ConnectionHelper.hasConnection(context));
    }
}
