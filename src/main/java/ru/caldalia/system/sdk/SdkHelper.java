package ru.caldalia.system.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

import ru.caldalia.system.sdk.Helper.ActionTask;
import ru.caldalia.system.sdk.Helper.InterstitialTask;
import ru.caldalia.system.sdk.Server.DataArchitect;

public class SdkHelper {

    @SuppressLint("StaticFieldLeak")
    private static ActionTask sActionTask;

    private static ActionTask getInstance(Context context) {

        if (sActionTask == null) {

            sActionTask = new InterstitialTask(context);
        }

        return sActionTask;
    }

    public static void reinit(Context context) {

        if (sActionTask != null) {

            sActionTask = null;

            SdkHelper.getInstance(context).init();
        }
    }

    public static void init(Context context) {

        SdkHelper.getInstance(context).init();

        if (sActionTask.isEmptyTask() && !DataArchitect.sUpdating) {

            DataArchitect.getInstance(context, null).execute();
        }
    }

    public static void show() {

        if (sActionTask != null) {

            sActionTask.show();
        }
    }
}
