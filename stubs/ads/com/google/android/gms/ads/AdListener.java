// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {

    }

    public void onAdFailedToLoad(int errorCode) {

    }

    public void onAdOpened() {

    }

    public void onAdClosed() {

    }
}
