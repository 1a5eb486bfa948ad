package ru.caldalia.system.sdk.Helper;

import android.content.Context;
import android.util.Log;

import ru.caldalia.system.sdk.Actions.Interstitial.Interstitial;
import ru.caldalia.system.sdk.Models.Task;

public class InterstitialTask extends ActionTask {

    private Interstitial mInterstitial;

    public InterstitialTask(Context context, TaskManager taskManager) {

        super(context, taskManager);

        mTasks = Task.get("Interstitial");
    }

    public InterstitialTask(Context context) {

        this(context, null);
    }

    @Override
    protected void create() {

        // Loading an action runs on the main thread. mIndex is read when the runnable executes,
        // not when it is posted.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if (mIndex == -1) {

                    reset();

                } else {

                    mInterstitial.create();

                    Log.d("SdkInterstitialTask", "created");
                }

            }
        });
    }

    @Override
    protected boolean isValidObject(Task task) {

        if (!super.isValidObject(task)) {

            return false;
        }

        mInterstitial = (Interstitial) this.getObject(this.getPackage(task));

        return mInterstitial != null;
    }

    @Override
    public void show() {

        Log.d("SdkInterstitialTask", "show:");

        // Shows only a loaded interstitial whose index was confirmed and which is not currently
        // open.
        if (!isEmpty() && isConfirm() && isClosed()) {

            this.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    mInterstitial.show();

                    mTaskManager.increment(mTasks.get(mIndex));

                    if (!mTaskManager.canUse(mTasks.get(mIndex))) {

                        switchToAlternative();
                    }
                }
            });

        } else {

            // Each failing condition is logged separately.
            if(isEmpty()) {

                Log.d("SdkInterstitialTask", "show: is empty");
            }

            if(!isConfirm()) {

                Log.d("SdkInterstitialTask", "show: isn't confirm");
            }

            if(!isClosed()) {

                Log.d("SdkInterstitialTask", "show: isn't close");
            }
        }
    }

    @Override
    protected void reset() {

        // mIndex returns to 0 at once, but the instance may be destroyed later when the work is
        // posted from a background thread. isEmpty() can stay false briefly.
        super.reset();

        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if (mInterstitial != null) {

                    mInterstitial.destroy();
                }

                mInterstitial = null;
            }
        });

        Log.d("SdkInterstitialTask", "reset");
    }

    @Override
    public void destroy() {

        this.reset();

        super.destroy();

        Log.d("Sdk InterstitialTask","destroyed");
    }

    @Override
    public boolean isEmpty() {

        return mInterstitial == null;
    }
}
