package ru.caldalia.system.sdk.Server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

public abstract class Architect {
    @SuppressLint("StaticFieldLeak")
    static Architect sInstance;
    protected ServerAsyncTask mServerAsyncTask;

    protected Context mContext;

    public static boolean sUpdating = false;
    protected CallServer mCallServer;

    Architect(Context context, ServerAsyncTask serverAsyncTask) {
        this.mContext = context;
        this.mServerAsyncTask = serverAsyncTask;
    }

    public abstract void execute();

    public void preExecute() {
        Log.d("SdkArchitect", "preExecute:");
        if (mServerAsyncTask != null) mServerAsyncTask.preExecute();
        sUpdating = true;
    }

    public void postExecute() {
        Log.d("SdkArchitect", "postExecute:");
        sUpdating = false;
        if (mServerAsyncTask != null) mServerAsyncTask.postExecute();
        destroy();
    }

    public abstract void doInBackground();

    public static void synch(ServerAsyncTask serverAsyncTask) {
        if (sInstance == null) {
            sUpdating = false;
        } else {
            sInstance.mServerAsyncTask = serverAsyncTask;
        }
    }

    public void destroy() {
        sInstance = null;
    }

    public ServerAsyncTask getServerAsyncTask() {
        return mServerAsyncTask;
    }
}
