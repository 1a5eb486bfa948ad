package ru.caldalia.system.sdk.Server;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.Task;

class UpdateTasks {

    public void execute(JSONObject data) {
        Log.d("SdkUpdateTasks", "execute");
        if (!data.has("tasks")) return;

        try {
            JSONArray dataTasks = data.getJSONArray("tasks");
            Task.trunscate();
            for (int i = 0; i < dataTasks.length(); i++) {
                JSONObject dataTask = dataTasks.getJSONObject(i);
                Task task = new Task();
                task.setName(dataTask.getString("name"));
                task.setType(dataTask.getString("type"));
                task.setWeight(dataTask.getInt("weight"));
                task.setCountMax(dataTask.getInt("count_max"));
                task.setCountHourMax(dataTask.getInt("count_hour_max"));
                task.setCountDayMax(dataTask.getInt("count_day_max"));
                task.setDelay(dataTask.getInt("delay"));
                task.setInterval(dataTask.getInt("interval"));
                task.setActive(dataTask.getBoolean("active"));
                task.setAdsKey(dataTask.getString("ads_key"));
                task.setMobileAdsKey(dataTask.getString("mobile_ads_key"));
                task.save();
            }
        } catch (JSONException e) {
            LogSdk.addException(e);
            Log.d("SdkUpdateTasks", e.getMessage());
        }
    }
}
