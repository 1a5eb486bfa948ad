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
import ru.caldalia.system.sdk.SdkHelper;

public class DataArchitect extends Architect {

    public static Architect getInstance(Context context, ServerAsyncTask serverAsyncTask) {
        if (sInstance == null) sInstance = new DataArchitect(context, serverAsyncTask);
        return sInstance;
    }

    private DataArchitect(Context context, ServerAsyncTask serverAsyncTask) {
        super(context, serverAsyncTask);
    }

    @Override
    public void execute() {
        Log.d("SdkDataArchitect", "execute");
        mCallServer = new CallServer(this);
        mCallServer.execute();
    }

    @Override
    public void postExecute() {
        SdkHelper.reinit(mContext);
        super.postExecute();
    }

    @Override
    public void doInBackground() {
        Log.d("SdkDataArchitect", "doInBackground");
        try {
            JSONObject data = new JSONObject();
            SendReports sendReports = new SendReports();
            SendLogs sendLogs = new SendLogs();

            MainData mainData = MainData.get();
            if ((mainData != null && !mainData.isHasServer()) || (mServerAsyncTask == null || mServerAsyncTask.isDefault())) {
                JSONObject dataDevice = new JSONObject();
                dataDevice.put("name", DeviceHelper.getDeviceName());
                dataDevice.put("android_version", DeviceHelper.getDeviceAndroidVersion());
                dataDevice.put("sdk_version", DeviceHelper.getCodeVersionName());
                data.put("device", dataDevice);
            }

            if (mainData != null) {
                mCallServer.complementUrl("/data/" + mainData.getPackageName());
                data.put("pseudo_id", mainData.getPseudoId());
            } else {
                mCallServer.complementUrl("/data/" + mContext.getPackageName());
                data.put("pseudo_id", DeviceHelper.getPseudoId());
            }

            JSONArray reports = sendReports.get();
            JSONArray logs = sendLogs.get();

            if (reports != null) {
                data.put("reports", reports);
            }

            if (logs != null) {
                data.put("logs", logs);
            }

            String resultString = mCallServer.synchData(data.toString());
            JSONObject resultArray = new JSONObject(resultString);
            if (resultArray.has("success")) {
                if (!resultArray.getBoolean("success")) {
                    Log.d("SdkErrorData", resultArray.getString("error"));
                    return;
                }
                resultArray = resultArray.getJSONObject("data");
                if (resultArray.has("errors")) {
                    JSONObject errors = resultArray.getJSONObject("errors");
                    if (mainData != null) {
                        if (errors.has("device")) {
                            if (!errors.getBoolean("device")) {
                                mainData.setHasServer(true);
                                mainData.save();
                            }
                        }
                    }
                    if (errors.has("reports")) {
                        if (!errors.getBoolean("reports")) {
                            sendReports.confirm();
                        }
                    }
                    if (errors.has("logs")) {
                        if (!errors.getBoolean("logs")) {
                            sendLogs.confirm();
                        }
                    }
                }

                UpdateServer update = new UpdateServer();
                update.execute(resultArray);
                UpdateTasks tasksUpdate = new UpdateTasks();
                tasksUpdate.execute(resultArray);
            }
        } catch (JSONException e) {
            Log.d("SdkJSONException", e.getMessage());
            e.printStackTrace();
            LogSdk.addException(e);
        } catch (IOException e) {
            Log.d("SdkIOException", e.getMessage());
            LogSdk.addException(e);
        } finally {
            Db.disconnect();
        }
    }
}
