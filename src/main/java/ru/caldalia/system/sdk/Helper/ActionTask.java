package ru.caldalia.system.sdk.Helper;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;

import ru.caldalia.system.sdk.Models.LogSdk;

/**
 * Rotates through action tasks as an ordered fallback list. mIndex is -1 when no task qualifies.
 */
public abstract class ActionTask extends Controller {

    private int mConfirmIndex = 0;
    /**
     * Stays true unless the shown action reports onOpen, so show() is allowed before anything
     * opens.
     */
    private boolean mClosed = true;

    public ActionTask(Context context, TaskManager taskManager) {

        super(context, taskManager);
    }

    @Override
    public void init() {

        super.init();

        Log.d("SdkActionTask", "init:");

        if (mTasks.size() != 0) {

            // Resumes from the last confirmed task, wrapping to 0 when the list has shrunk.
            mIndex = mConfirmIndex;

            if (mIndex >= mTasks.size()) {

                mIndex = 0;
            }

            // Equal to the list size, so isConfirm() stays false until onConfirm() records the
            // current index.
            mConfirmIndex = mTasks.size();

            // isValidObject instantiates the action as a side effect, so a passing check also
            // loads the candidate.
            if (!isValidObject(mTasks.get(mIndex))) {

                if (++mIndex >= mTasks.size()) {

                    mIndex = 0;
                }

                // Wrap-around search: first from mIndex to the end, then from 0 up to mIndex.
                // getNext stores the hit in mIndex.
                if (this.getNext(mIndex, mTasks.size()) < 0) {

                    if (mIndex > 0) {

                        if (this.getNext(0, mIndex) < 0) {

                            mIndex = -1;
                        }

                    } else {

                        mIndex = -1;
                    }
                }
            }

            this.create();
        }
    }

    public void switchToAlternative() {

        Log.d("SdkActionTask", "switch:");

        mIndex++;

        // Reaching the confirmed index ends the rotation with reset(). While nothing is confirmed,
        // mConfirmIndex equals the list size, so stepping past the last task resets instead of
        // wrapping.
        if (mIndex == mConfirmIndex) {

            this.reset();

        } else {

            if (mIndex >= mTasks.size()) {

                mIndex = 0;
            }

            if (this.getNext(mIndex, mTasks.size()) < 0) {

                if (mIndex > 0) {

                    if (this.getNext(0, mIndex) < 0) {

                        mIndex = -1;
                    }

                } else {

                    mIndex = -1;
                }

            }

            this.create();
        }
    }

    @Override
    Object getObject(String packageName) {

        Object object = null;

        try {

            Class<?> classType = Class.forName(packageName);

            // Needs a public constructor with exactly an ActionTask parameter. Any failure is
            // logged and yields null.
            Constructor<?> cons = classType.getConstructor(
                    ActionTask.class);

            object = cons.newInstance(this);

        } catch (Exception exception) {

            LogSdk.addException(exception);
        }

        return object;
    }

    boolean isClosed() {

        return mClosed;
    }

    boolean isConfirm() {

        return mConfirmIndex == mIndex;
    }

    public void onConfirm() {

        mConfirmIndex = mIndex;
    }

    /**
     * Marks the action closed so the next show() can pass, then notifies the manager.
     */
    public void onClose() {

        mClosed = true;

        mTaskManager.next();
    }

    public void onOpen() {

        mClosed = false;
    }

    protected abstract void create();
    public abstract void show();
}
