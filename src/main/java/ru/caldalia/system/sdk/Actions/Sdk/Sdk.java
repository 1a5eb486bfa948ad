package ru.caldalia.system.sdk.Actions.Sdk;

import ru.caldalia.system.sdk.Helper.SdkTask;

/**
 * Base for actions run by SdkTask. Subclasses need a public constructor taking exactly one
 * SdkTask, because they are built by reflection.
 */
public abstract class Sdk {

    protected SdkTask mSdkTask;

    public Sdk(SdkTask sdkTask) {

        mSdkTask = sdkTask;
    }

    public abstract void apply();
    public abstract void cancel();
}
