package ru.caldalia.system.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Turns activity callbacks into application-level foreground and background events for the
 * listener.
 */
class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private LifecycleListener listener;
    /**
     * Counts activity creations until the first stop, then holds -1 until another activity is
     * created.
     */
    private int created;
    private int started;

    public ActivityLifecycleHandler(LifecycleListener listener) {

        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        this.created++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // This fires only when no activity is started and none has been created since the last
        // stop. A cold launch therefore never reports a start. A return that creates a new
        // activity does not report one either, because created moves from -1 to 0.
        if (this.started == 0 && listener != null && this.created == -1) {

            listener.onApplicationStarted();
        }

        this.started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Reported when the last started activity stops, before the count drops to 0.
        if (this.started == 1 && listener != null) {

            listener.onApplicationStopped();
        }

        this.started--;
        this.created = -1;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * onApplicationPaused and onApplicationResumed are never called by this handler.
     */
    public interface LifecycleListener {

        void onApplicationStarted();

        void onApplicationStopped();

        void onApplicationPaused();

        void onApplicationResumed();
    }
}
