package ru.caldalia.system.sdk.Server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.Report;

class SendReports {

    public JSONArray get() throws JSONException {
        ArrayList<Report> reports = Report.get();
        if (reports.isEmpty()) return null;

        JSONArray items = new JSONArray();
        for (Report report : reports) {
            JSONObject item = new JSONObject();
            item.put("_id", report.getId());
            item.put("event", report.getEvent());
            item.put("action_name", report.getActionName());
            item.put("action_type", report.getActionType());
            item.put("count", report.getCount());
            item.put("created_at", report.getCreatedAt());
            items.put(item);
        }
        return items;
    }

    public void confirm() {
        Report.trunscate();
    }
}
