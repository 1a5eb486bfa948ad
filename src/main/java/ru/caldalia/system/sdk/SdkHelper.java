package ru.caldalia.system.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import ru.caldalia.system.sdk.Helper.ActionTask;
import ru.caldalia.system.sdk.Helper.InterstitialTask;
import ru.caldalia.system.sdk.Server.DataArchitect;
import ru.caldalia.system.sdk.Server.LogsArchitect;

public class SdkHelper {

    /**
     * A single process-wide task, always an interstitial. It keeps the Context it was first
     * created with.
     */
    @SuppressLint("StaticFieldLeak")
    private static ActionTask sActionTask;
    private static ActivityLifecycleHandler sLifecycleHandler;

    private static ActionTask getInstance(Context context) {

        if (sActionTask == null) {

            sActionTask = new InterstitialTask(context);
        }

        return sActionTask;
    }

    /**
     * Acts only when a task already exists. The new instance reloads the task list from the
     * database.
     */
    public static void reinit(Context context) {

        if (sActionTask != null) {

            sActionTask = null;

            SdkHelper.getInstance(context).init();
        }
    }

    public static void init(Context context) {

        // Must use the application context, because register casts it to Application.
        SdkHelper.register(context.getApplicationContext());

        SdkHelper.getInstance(context).init();

        // Asks the server for tasks when none are stored and no update is already running.
        if (sActionTask.isEmptyTask() && !DataArchitect.sUpdating) {

            DataArchitect.getInstance(context, null).execute();
        }
    }

    private static void register(final Context context) {

        // Registers at most once per process, however often init is called.
        if (sLifecycleHandler == null) {

            sLifecycleHandler = new ActivityLifecycleHandler(new ActivityLifecycleHandler.LifecycleListener() {

                @Override
                public void onApplicationStarted() {

                    // Shows on return to the foreground. A cold launch does not trigger it.
                    SdkHelper.show();
                }

                @Override
                public void onApplicationStopped() {

                    LogsArchitect.getInstance(context, null).execute();
                }

                @Override
                public void onApplicationPaused() {

                }

                @Override
                public void onApplicationResumed() {

                }
            });

            ((Application) context).registerActivityLifecycleCallbacks(sLifecycleHandler);
        }
    }

    /**
     * Does nothing until init has created the task.
     */
    public static void show() {

        if (sActionTask != null) {

            sActionTask.show();
        }
    }
}
