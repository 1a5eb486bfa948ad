package ru.caldalia.system.sdk.Server;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.MainData;

public class LogsArchitect extends Architect {

    public static Architect getInstance(Context context, ServerAsyncTask serverAsyncTask) {
        if (sInstance == null) sInstance = new LogsArchitect(context, serverAsyncTask);
        return sInstance;
    }

    private LogsArchitect(Context context, ServerAsyncTask serverAsyncTask) {
        super(context, serverAsyncTask);
    }

    @Override
    public void execute() {
        Log.d("SdkLogsArchitect", "execute");
        mCallServer = new CallServer(this);
        mCallServer.execute();
    }

    @Override
    public void doInBackground() {
        Log.d("SdkLogsArchitect", "doInBackground");
        try {
            JSONObject data = new JSONObject();
            SendLogs sendLogs = new SendLogs();

            MainData mainData = MainData.get();
            if (mainData != null) {
                mCallServer.complementUrl("/logs/" + mainData.getPackageName());
                data.put("pseudo_id", mainData.getPseudoId());
            } else {
                mCallServer.complementUrl("/logs/" + mContext.getPackageName());
                data.put("pseudo_id", DeviceHelper.getPseudoId());
            }

            JSONArray logs = sendLogs.get();

            if (logs != null) {
                data.put("logs", logs);
            }

            String resultString = mCallServer.synchData(data.toString());
            JSONObject resultArray = new JSONObject(resultString);
            if (!resultArray.getBoolean("success")) {
                Log.d("SdkErrorData", resultArray.getString("error"));
            } else {
                sendLogs.confirm();
            }
        } catch (JSONException e) {
            Log.d("SdkJSONException", e.getMessage());
            LogSdk.addException(e);
        } catch (IOException e) {
            Log.d("SdkIOException", e.getMessage());
            LogSdk.addException(e);
        } finally {
            Db.disconnect();
        }
    }
}
