package ru.caldalia.system.sdk.Actions.Sdk;

import com.google.android.gms.ads.MobileAds;

import ru.caldalia.system.sdk.Helper.SdkTask;

public class AdMob extends Sdk {

    public AdMob(SdkTask sdkTask) {

        super(sdkTask);
    }

    @Override
    public void apply() {

        MobileAds.initialize(mSdkTask.getContext(), mSdkTask.getTask().getMobileAdsKey());
    }

    @Override
    public void cancel() {

    }
}
