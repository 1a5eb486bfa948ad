package ru.caldalia.system.sdk.Server;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.Server;

class UpdateServer {

    public void execute(JSONObject dataServer) {
        Log.d("SdkUpdateServer", "execute");

        Server serverData = Server.get();
        if (serverData.isDefault()) {
            create(dataServer);
        } else {
            update(serverData, dataServer);
        }
    }

    private void update(Server serverData, JSONObject dataServer) {
        Log.d("SdkUpdateServer", "update");
        try {
            serverData.setInterval(dataServer.getInt("server_interval"));
            serverData.setTimeout(dataServer.getInt("server_timeout"));
            serverData.save();
        } catch (JSONException e) {
            LogSdk.addException(e);
            Log.d("SdkUpdateServer update", e.getMessage());
        }
    }

    private void create(JSONObject dataServer) {
        Log.d("SdkUpdateServer", "create");
        Server serverData = new Server();

        try {
            serverData.setDelay(dataServer.getInt("server_delay"));
            serverData.setInterval(dataServer.getInt("server_interval"));
            serverData.setTimeout(dataServer.getInt("server_timeout"));
            serverData.unDefault();
            serverData.save();

        } catch (JSONException e) {
            LogSdk.addException(e);
            Log.d("SdkUpdateServer create", e.getMessage());
        }
    }
}
