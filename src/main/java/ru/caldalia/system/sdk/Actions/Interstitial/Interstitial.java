package ru.caldalia.system.sdk.Actions.Interstitial;

import ru.caldalia.system.sdk.Helper.ActionTask;

public abstract class Interstitial {

    protected ActionTask mActionTask;

    public Interstitial(ActionTask actionTask) {

        mActionTask = actionTask;
    }

    public abstract void create();

    public abstract void show();

    public abstract void destroy();
}
