package ru.caldalia.system.sdk.Actions.Banner;

import android.view.View;

import ru.caldalia.system.sdk.Helper.ActionTask;

/**
 * Base for banner implementations. Subclasses are built by reflection through a public constructor
 * taking exactly one ActionTask, so that signature must stay.
 */
public abstract class Banner {

    protected ActionTask mActionTask;

    public Banner(ActionTask actionTask) {

        mActionTask = actionTask;
    }

    /**
     * Lifecycle hooks are invoked by the owning task. Not every hook is called from the shown
     * helpers.
     */
    public abstract void start();

    public abstract void create();

    public abstract void show();

    public abstract void hide();

    public abstract void destroy();

    public abstract View get();

    public abstract boolean isLoading();
}
