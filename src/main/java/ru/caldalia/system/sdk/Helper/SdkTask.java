package ru.caldalia.system.sdk.Helper;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;

import ru.caldalia.system.sdk.Actions.Sdk.Sdk;
import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.MainData;
import ru.caldalia.system.sdk.Models.Task;

/**
 * Selects one server-defined Sdk action, with no confirm step and no alternative rotation.
 */
public class SdkTask extends Controller {

    private Sdk mSdk;
    private MainData mMainData;

    public SdkTask(Context context, TaskManager taskManager) {

        super(context, taskManager);

        mTasks = Task.get("Sdk");

        mMainData = MainData.get();
    }

    public SdkTask(Context context) {

        this(context, null);
    }

    @Override
    public void init() {

        super.init();

        Log.d("SdkTask", "init");

        if (mTasks.size() != 0) {

            // Starts at the current mIndex, which must not be -1 here. After a wrap to 0 the whole
            // list is scanned. Otherwise tasks before mIndex are not rechecked.
            if (!this.isValidObject(mTasks.get(mIndex))) {

                if (++mIndex >= mTasks.size()) {

                    mIndex = 0;
                }

                if (this.getNext(mIndex, mTasks.size()) < 0) {

                    mIndex = -1;
                }
            }

            // Drops an instance left over from an earlier pass when no task qualifies now.
            if (mIndex == -1 && mSdk != null) {

                this.reset();
            }
        }
    }

    @Override
    protected boolean isValidObject(Task task) {

        if (!super.isValidObject(task)) {

            return false;
        }

        mSdk = (Sdk) getObject(getPackage(task));

        return mSdk != null;
    }

    @Override
    Object getObject(String packageName) {

        Object object = null;

        try {

            Class<?> classType = Class.forName(packageName);

            Constructor<?> cons = classType.getConstructor(
                    SdkTask.class);

            object = cons.newInstance(this);

        } catch (Exception exception) {

            LogSdk.addException(exception);
        }

        return object;
    }

    public void apply() {

        // Without MainData the whole task is torn down and its tasks saved instead of applying.
        if (mMainData != null) {

            if (mSdk != null) {

                mSdk.apply();

                mTaskManager.increment(mTasks.get(mIndex));

                // Once the limit is reached the action is dropped, not replaced by an alternative.
                if (!mTaskManager.canUse(mTasks.get(mIndex))) {

                    this.reset();
                }
            }

        } else {

            this.destroy();
        }
    }

    @Override
    protected void reset() {

        super.reset();

        mSdk = null;

        Log.d("SdkTask", "reset");
    }

    @Override
    protected void save() {

        super.save();
    }

    @Override
    public void destroy() {

        this.reset();

        super.destroy();

        Log.d("Sdk SdkTask","destroyed");
    }

    public MainData getMainData() {

        return mMainData;
    }

    @Override
    public boolean isEmpty() {

        return mSdk == null;
    }
}
