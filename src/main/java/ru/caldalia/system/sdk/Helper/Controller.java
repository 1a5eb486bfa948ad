package ru.caldalia.system.sdk.Helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.Task;

/**
 * Shared selection over mTasks. It acts as its own TaskManager when none is given, and then canUse
 * always allows and increment and next do nothing.
 */
abstract class Controller implements TaskManager {

    private Context mContext;
    TaskManager mTaskManager;
    private Handler mHandler;
    int mIndex = 0;
    ArrayList<Task> mTasks;

    Controller(Context context, TaskManager taskManager) {

        // Called before anything else, because Task.get and save use the database.
        Db.create(context);

        mContext = context;
        mTaskManager = taskManager;

        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs immediately on the main thread. Otherwise it posts, so the work happens after this call
     * returns.
     */
    final void runOnUiThread(Runnable runnable) {

        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {

            mHandler.post(runnable);

        } else {

            runnable.run();
        }
    }

    public void init() {

        if (mTaskManager == null) {

            mTaskManager = this;
        }
    }

    /**
     * Scans [index, size) and stores the first valid index in mIndex. It returns -1 and leaves
     * mIndex unchanged when none is found.
     */
    int getNext(int index, int size) {

        while (index < size) {

            Task task = mTasks.get(index);

            if (this.isValidObject(task)) {

                mIndex = index;

                return index;
            }

            index++;
        }

        return -1;
    }

    protected boolean isValidObject(Task task) {

        // Requires init() first, because mTaskManager may still be null.
        return task.isActive() && mTaskManager.canUse(task);
    }

    @Override
    public boolean canUse(Task task) {

        return true;
    }

    @Override
    public void increment(Task task) {

    }

    String getPackage(Task task) {

        // For example, type "Banner" and name "X" give ru.caldalia.system.sdk.Actions.Banner.X.
        return "ru.caldalia.system.sdk.Actions." + task.getType() + "." + task.getName();
    }

    abstract Object getObject(String packageName);

    protected void reset() {

        mIndex = 0;
    }

    protected void save() {

        for(Task task : mTasks) {

            task.save();
        }
    }

    @Override
    public void next() {

    }

    public void destroy() {

        this.save();
    }

    public abstract boolean isEmpty();

    public Context getContext() {

        return mContext;
    }

    /**
     * Throws when the list is empty or mIndex is -1.
     */
    public Task getTask() {

        return mTasks.get(mIndex);
    }

    public boolean isEmptyTask() {

        return mTasks.size() == 0;
    }
}
