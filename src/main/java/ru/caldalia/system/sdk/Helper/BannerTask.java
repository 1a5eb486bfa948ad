package ru.caldalia.system.sdk.Helper;

import android.content.Context;

import ru.caldalia.system.sdk.Actions.Banner.Banner;
import ru.caldalia.system.sdk.Models.Task;

public class BannerTask extends ActionTask {

    private Banner mBanner;

    public BannerTask(Context context, TaskManager taskManager) {

        super(context, taskManager);

        // Loads the task list at construction. init() must run before show(), because mTaskManager
        // is null until then when none is passed.
        mTasks = Task.get("Banner");
    }

    public BannerTask(Context context) {

        this(context, null);
    }

    @Override
    protected void create() {

        if (mIndex == -1) {

            this.reset();

        } else {

            mBanner.create();
        }
    }

    @Override
    protected boolean isValidObject(Task task) {

        if (!super.isValidObject(task)) {

            return false;
        }

        // Each checked candidate replaces the previous banner, which is destroyed first.
        if (mBanner != null) {

            mBanner.destroy();
        }

        mBanner = (Banner) this.getObject(this.getPackage(task));

        return mBanner != null;
    }

    @Override
    public void show() {

        if (mBanner != null) {

            mBanner.show();

            // Usage is recorded after showing. When the manager refuses further use, the next task
            // is prepared.
            mTaskManager.increment(mTasks.get(mIndex));

            if (!mTaskManager.canUse(mTasks.get(mIndex))) {

                this.switchToAlternative();
            }
        }
    }

    @Override
    protected void reset() {

        super.reset();

        if (mBanner != null) {

            mBanner.destroy();
        }

        mBanner = null;
    }

    @Override
    public void destroy() {

        this.reset();

        super.destroy();
    }

    @Override
    public boolean isEmpty() {

        return mBanner == null;
    }
}
