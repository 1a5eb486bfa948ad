package ru.caldalia.system.sdk.Server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.LogSdk;

class SendLogs {

    public JSONArray get() throws JSONException {
        ArrayList<LogSdk> logs = LogSdk.get();
        if (logs.isEmpty()) return null;

        JSONArray items = new JSONArray();
        for (LogSdk log : logs) {
            JSONObject item = new JSONObject();
            item.put("_id", log.getId());
            item.put("error", log.getError());
            item.put("message", log.getMessage());
            item.put("type", log.getType());
            item.put("trace", log.getTrace());
            item.put("created_at", log.getCreatedAt());
            items.put(item);
        }
        return items;
    }

    public void confirm() {
        LogSdk.trunscate();
    }
}
